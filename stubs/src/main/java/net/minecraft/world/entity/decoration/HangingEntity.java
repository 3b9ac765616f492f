// Stand-in for Minecraft's HangingEntity (not served here): stores the block it hangs on.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity
{
	protected BlockPos pos = new BlockPos(0, 0, 0);

	protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); }

	public BlockPos m_31748_() { return pos; }
}
