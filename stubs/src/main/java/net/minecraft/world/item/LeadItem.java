// Stand-in for Minecraft's LeadItem (not served here): used on a fence it binds the player's leashed mobs there, as in
// Minecraft; the host has no mobs, so bindPlayerMobs finds none.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FenceBlock;

public class LeadItem extends Item
{
	public LeadItem(Properties properties) { super(properties); }

	@Override public InteractionResult m_6225_(UseOnContext context)
	{
		if(!(context.m_43725_().m_8055_(context.m_8083_()).m_60734_() instanceof FenceBlock)) return InteractionResult.PASS;
		if(!context.m_43725_().f_46443_ && context.m_43723_() != null) bindPlayerMobs(context.m_43723_(), context.m_43725_(), context.m_8083_());
		return InteractionResult.m_19078_(context.m_43725_().f_46443_);
	}

	public static InteractionResult bindPlayerMobs(Player player, Level level, BlockPos pos) { return InteractionResult.PASS; }
}
