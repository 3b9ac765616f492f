// Stand-in for Forge's ForgeRegistry (not served here): a working registry of entries by id, in registration order.
// Blocks and items are also written to Minecraft's own registry, and ids found only there (vanilla entries) resolve too.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>
{
	private final ResourceLocation name;
	private final Registry<V> vanilla;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keyOf = new IdentityHashMap<>();

	/** vanilla: Minecraft's registry of the same entries, or null. */
	public ForgeRegistry(ResourceLocation name, Registry<V> vanilla)
	{
		this.name = name;
		this.vanilla = vanilla;
	}

	@Override public synchronized void register(ResourceLocation key, V value)
	{
		if(byKey.containsKey(key)) throw new IllegalArgumentException("The id " + key + " is registered already in " + name);
		byKey.put(key, value);
		keyOf.put(value, key);
		if(vanilla != null) Registry.m_122965_(vanilla, key, value);
	}

	@Override public synchronized V getValue(ResourceLocation key)
	{
		V value = byKey.get(key);
		return value != null || vanilla == null ? value : vanilla.m_7745_(key);
	}

	@Override public synchronized ResourceLocation getKey(V value)
	{
		ResourceLocation key = keyOf.get(value);
		return key != null || vanilla == null ? key : vanilla.m_7981_(value);
	}

	@Override public synchronized Collection<V> getValues() { return new ArrayList<>(byKey.values()); }
	@Override public Iterator<V> iterator() { return getValues().iterator(); }
}
