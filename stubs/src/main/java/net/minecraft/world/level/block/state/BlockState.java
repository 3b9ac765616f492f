// Stand-in for Minecraft's BlockState (not served here): a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState
{
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

	public Block m_60734_() { return owner; }
	public float m_60800_(BlockGetter level, BlockPos pos) { return 0; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }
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
	@Override public int hashCode() { return 31 * System.identityHashCode(owner) + values.hashCode(); }
}
