// Stand-in for Minecraft's BlockHitResult (not served here): plain, stores the block and face hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult
{
	private final Direction direction;
	private final BlockPos blockPos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean miss)
	{
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos blockPos) { return new BlockHitResult(location, direction, blockPos, true); }
	public BlockPos m_82425_() { return blockPos; }
	public Direction m_82434_() { return direction; }
}
