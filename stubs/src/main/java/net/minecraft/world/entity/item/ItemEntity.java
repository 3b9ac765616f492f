// Stand-in for Minecraft's ItemEntity (not served here): an item lying in the level; a touching player picks it up as in Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity
{
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item)
	{
		super(null, level);
		m_6034_(x, y, z);
		this.item = item;
	}

	public ItemStack m_32055_() { return item; }
	public void m_32010_(int delay) { pickupDelay = delay; }
	@Override public void tick()
	{
		super.tick();
		if(pickupDelay > 0) pickupDelay--;
	}

	/** As playerTouch: once the delay is over, Forge's pickup event may refuse it, else it goes into the inventory. */
	public void m_6123_(Player player)
	{
		if(f_19853_.f_46443_ || pickupDelay > 0 || MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) return;
		if(player.m_150109_().m_36054_(item) && item.m_41619_()) m_146870_();
	}
}
