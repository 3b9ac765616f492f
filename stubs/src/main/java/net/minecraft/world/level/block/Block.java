// Stand-in for Minecraft's Block (not served here): builds its state definition and default state as Minecraft does; drops land as item entities.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike
{
	public final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties)
	{
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		this.f_49792_ = builder.create(BlockState::new);
		m_49959_(f_49792_.m_61090_());
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState state) { this.defaultBlockState = state; }
	public final BlockState m_49966_() { return defaultBlockState; }
	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}
	/** As popResource: the stack lands at the middle of the block, to be picked up after 10 ticks. */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack)
	{
		// Minecraft also skips the drop when the doTileDrops game rule is off, and scatters it to
		// a random point near the centre; this stub checks no game rule and always uses the exact
		// centre.
		if(level.f_46443_ || stack.m_41619_()) return;
		ItemEntity dropped = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
		dropped.m_32010_(10);
		level.m_7967_(dropped);
	}
	@Override public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
}
