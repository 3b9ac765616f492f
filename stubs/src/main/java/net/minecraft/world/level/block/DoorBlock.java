// Stand-in for Minecraft's DoorBlock (not served here): the door properties; placing sets both halves, a click opens or
// closes both, and breaking one half breaks the other, as in Minecraft (no hinge choice or redstone: hinge left, unpowered).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block
{
	public static final DirectionProperty f_52726_ = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final BooleanProperty f_52727_ = BooleanProperty.m_61465_("open");
	public static final EnumProperty<DoorHingeSide> f_52728_ = EnumProperty.m_61587_("hinge", DoorHingeSide.class);
	public static final BooleanProperty f_52729_ = BooleanProperty.m_61465_("powered");
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);

	public DoorBlock(BlockBehaviour.Properties properties) { super(properties); }

	/** The lower half, facing the way the player looks, where the block above is free too. */
	@Override public BlockState m_5573_(BlockPlaceContext context)
	{
		if(!context.m_43725_().m_8055_(context.m_8083_().m_7494_()).m_60795_()) return null;
		return m_49966_().m_61124_(f_52726_, context.m_8125_()).m_61124_(f_52730_, DoubleBlockHalf.LOWER);
	}

	@Override public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		level.m_7731_(pos.m_7494_(), state.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
	}

	/** Opens or closes the clicked half; the other half follows, as its shape update makes it in Minecraft. */
	@Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		state = state.m_61122_(f_52727_);
		level.m_7731_(pos, state, 10);
		BlockPos other = otherHalf(state, pos);
		if(level.m_8055_(other).m_60734_() == this) level.m_7731_(other, level.m_8055_(other).m_61124_(f_52727_, state.m_61143_(f_52727_)), 10);
		return InteractionResult.m_19078_(level.f_46443_);
	}

	/** The other half goes too, as its shape update makes it in Minecraft, dropping what it drops unless the player is in creative. */
	@Override public void m_5707_(Level level, BlockPos pos, BlockState state, Player player)
	{
		BlockPos other = otherHalf(state, pos);
		if(level.m_8055_(other).m_60734_() == this) level.m_46961_(other, !player.m_150110_().f_35937_);
	}

	private static BlockPos otherHalf(BlockState state, BlockPos pos) { return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_6625_(1); }
}
