// Stand-in for Minecraft's BlockPlaceContext (not served here): the block goes next to the clicked face (the clicked
// block is never replaced: the host's level has no blocks that are).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext
{
	public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) { super(level, player, hand, itemStack, hitResult); }
	public BlockPlaceContext(UseOnContext context) { this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_()); }

	@Override public BlockPos m_8083_() { return super.m_8083_().m_121945_(m_43719_()); }
	public boolean m_7058_() { return false; }
}
