// Stand-in for Minecraft's BlockItem (not served here): the item of a block; placing asks the block for its state.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Properties properties)
	{
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	protected BlockState m_5965_(BlockPlaceContext context) { return block.m_5573_(context); }
}
