// Stand-in for Minecraft's LeashFenceKnotEntity (not served here): a knot on a block; one per block, as in Minecraft.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LeashFenceKnotEntity extends HangingEntity
{
	public LeashFenceKnotEntity(Level level, BlockPos pos)
	{
		super(null, level);
		this.pos = pos;
		m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
	}

	public static LeashFenceKnotEntity m_31844_(Level level, BlockPos pos)
	{
		for(LeashFenceKnotEntity knot : level.m_45976_(LeashFenceKnotEntity.class, new AABB(pos).m_82400_(1))) if(knot.m_31748_().equals(pos)) return knot;
		LeashFenceKnotEntity knot = new LeashFenceKnotEntity(level, pos);
		level.m_7967_(knot);
		return knot;
	}

	public void m_7084_() {}
}
