// Stand-in for Minecraft's FenceBlock (not served here): a click on it binds the clicking player's leashed mobs, as in Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.LeadItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FenceBlock extends Block
{
	public FenceBlock(BlockBehaviour.Properties properties) { super(properties); }

	@Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		if(level.f_46443_) return player.m_21120_(hand).m_150930_(Items.f_42655_) ? InteractionResult.SUCCESS : InteractionResult.PASS;
		return LeadItem.bindPlayerMobs(player, level, pos);
	}
}
