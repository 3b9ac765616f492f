// Stand-in for Minecraft's Mob (not served here): stores its leash holder; checks its leash each tick.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Keeps the leash holder; tickLeash is empty here, while Minecraft's Mob drops a leash whose
 * holder has died.
 */
public abstract class Mob extends LivingEntity
{
	private Entity leashHolder;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	@Override public void tick()
	{
		super.tick();
		tickLeash();
	}
	public void tickLeash() {}
	public Entity m_21524_() { return leashHolder; }
	public void m_21463_(Entity holder, boolean broadcast) { this.leashHolder = holder; }
	public void m_21506_(int holderId) {}
	public boolean m_6573_(Player player) { return leashHolder == null; }
	public void m_21455_(boolean broadcast, boolean dropLead)
	{
		if(leashHolder == null) return;
		leashHolder = null;
		if(dropLead) m_19998_(Items.f_42655_);
	}
}
