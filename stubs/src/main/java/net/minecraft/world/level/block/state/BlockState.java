// Stand-in for Minecraft's BlockState (not served here): a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState
{
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final float destroySpeed;

	/** As BlockStateBase, the hardness is read from the block's properties when the state is made. */
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; this.destroySpeed = owner.properties.destroyTime; }

	public Block m_60734_() { return owner; }
	/**
	 * Minecraft also treats cave and void air as air; here only the one registered air block
	 * counts.
	 */
	public boolean m_60795_() { return owner == Blocks.f_50016_; }
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }
	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return owner.m_5940_(this, level, pos, null); }
	public float m_60800_(BlockGetter level, BlockPos pos) { return destroySpeed; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }
	/**
	 * Minecraft throws for an absent property and reuses shared states; this stub adds it and
	 * makes a new state each call.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value)
	{
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(owner, changed);
	}
	public <T extends Comparable<T>> BlockState m_61122_(Property<T> property)
	{
		List<T> possible = new ArrayList<>(property.m_6908_());
		return m_61124_(property, possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size()));
	}

	@Override public boolean equals(Object other) { return other instanceof BlockState state && state.owner == owner && state.values.equals(values); }
	/** As Minecraft writes a state: the block's id and each property's value. */
	@Override public String toString()
	{
		return Registry.f_122824_.m_7981_(owner) + (values.isEmpty() ? "" : values.entrySet().stream().map(entry -> entry.getKey() + "=" + (entry.getValue() instanceof StringRepresentable named ? named.m_7912_() : entry.getValue()))
			.collect(Collectors.joining(",", "[", "]")));
	}
	@Override public int hashCode() { return 31 * System.identityHashCode(owner) + values.hashCode(); }
}
