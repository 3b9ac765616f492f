// Stand-in for Forge's IForgeRegistry (not served here): entries by id, and ids by entry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V>
{
	/** Adds an entry under its id; an id taken already is refused. */
	void register(ResourceLocation key, V value);

	/** The entry, or null when the id is unknown. */
	V getValue(ResourceLocation key);

	/** The entry's id, or null when it is not registered here. */
	ResourceLocation getKey(V value);

	Collection<V> getValues();
}
