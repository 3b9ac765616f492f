// Stand-in for Minecraft's StateDefinition (not served here): a block's properties; any() sets each to its first value.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S>
{
	private final S any;

	/**
	 * Only one state is made, unlike Minecraft, which builds every combination of property values
	 * up front.
	 */
	private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory)
	{
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for(Property<?> property : properties) values.put(property, property.m_6908_().iterator().next());
		this.any = factory.apply(owner, values);
	}

	public S m_61090_() { return any; }

	public static class Builder<O, S>
	{
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) { this.owner = owner; }

		public Builder<O, S> m_61104_(Property<?>... properties)
		{
			Collections.addAll(this.properties, properties);
			return this;
		}
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, List.copyOf(properties), factory); }
	}
}
