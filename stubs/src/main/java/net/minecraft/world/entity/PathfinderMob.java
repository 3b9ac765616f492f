// Stand-in for Minecraft's PathfinderMob (not served here): a leashed mob breaks loose past 10 blocks, is pulled past 6.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob
{
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

	@Override public void tickLeash()
	{
		super.tickLeash();
		Entity holder = m_21524_();
		if(holder == null || holder.f_19853_ != f_19853_) return;
		float distance = m_20270_(holder);
		if(distance > 10.0F) m_21455_(true, true);
		else if(distance > 6.0F)
		{
			double x = (holder.m_20185_() - m_20185_()) / distance, y = (holder.m_20186_() - m_20186_()) / distance, z = (holder.m_20189_() - m_20189_()) / distance;
			m_20256_(m_20184_().m_82520_(Math.copySign(x * x * 0.4, x), Math.copySign(y * y * 0.4, y), Math.copySign(z * z * 0.4, z)));
		}
	}
}
