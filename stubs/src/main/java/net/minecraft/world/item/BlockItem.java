// Stand-in for Minecraft's BlockItem (not served here): the item of a block; placing asks the block for its state, as in Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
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

	@Override public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }
	/** As place: where the spot is free and the block has a state for it, the block goes there, is told it was placed, and the stack shrinks (not in creative). */
	public InteractionResult m_40576_(BlockPlaceContext context)
	{
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if(!level.m_8055_(pos).m_60795_()) return InteractionResult.FAIL;
		BlockState state = m_5965_(context);
		if(state == null) return InteractionResult.FAIL;
		level.m_7731_(pos, state, 11);
		state.m_60734_().m_6402_(level, pos, state, context.m_43723_(), context.m_43722_());
		if(context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.f_46443_);
	}
	protected BlockState m_5965_(BlockPlaceContext context) { return block.m_5573_(context); }
}
