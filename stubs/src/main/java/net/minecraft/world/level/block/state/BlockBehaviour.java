// Stand-in for Minecraft's BlockBehaviour (not served here): stores its properties; overridables return the defaults.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour
{
	protected final Properties properties;

	public BlockBehaviour(Properties properties) { this.properties = properties; }

	/**
	 * Minecraft gives a full cube by default; this stub gives null.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return null; }
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	/**
	 * Minecraft rolls the block's loot table; here there are no drops.
	 */
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) { return List.of(); }
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }
	/**
	 * Minecraft gives 0.2 when the collision shape is a full cube; this stub always gives 1.
	 */
	public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) { return 1; }

	public static class Properties
	{
		float destroyTime;
		private float explosionResistance;
		private boolean canOcclude = true;

		public static Properties m_60926_(BlockBehaviour block)
		{
			Properties copy = new Properties();
			copy.destroyTime = block.properties.destroyTime;
			copy.explosionResistance = block.properties.explosionResistance;
			copy.canOcclude = block.properties.canOcclude;
			return copy;
		}
		public Properties m_60955_() { canOcclude = false; return this; }
		public Properties m_60978_(float strength) { destroyTime = explosionResistance = strength; return this; }
	}
}
