// Stand-in for Minecraft's Registry (not served here): a real id-to-entry store; Forge's registries fill BLOCK, ITEM, MOB_EFFECT and POTION.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public abstract class Registry<T>
{
	public static final DefaultedRegistry<Block> f_122824_ = new DefaultedRegistry<>();
	public static final DefaultedRegistry<Item> f_122827_ = new DefaultedRegistry<>();
	public static final Registry<MobEffect> f_122823_ = new Registry<>() {};
	public static final DefaultedRegistry<Potion> f_122828_ = new DefaultedRegistry<>();
	private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value)
	{
		registry.byKey.put(id, value);
		registry.keys.put(value, id);
		return value;
	}

	public static <V, T extends V> T m_122961_(Registry<V> registry, String id, T value) { return m_122965_(registry, new ResourceLocation(id), value); }

	/**
	 * Null for an unknown id here; Minecraft's defaulted registries for blocks, items and potions
	 * give their default entry instead.
	 */
	public T m_7745_(ResourceLocation id) { return byKey.get(id); }
	public ResourceLocation m_7981_(T value) { return keys.get(value); }
}
