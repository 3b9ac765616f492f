// Stand-in for Forge's RegistryObject (not served here): the entry of one id, present once its registry holds it.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T>
{
	private final ResourceLocation name;
	private final IForgeRegistry<?> registry;
	private T value;

	private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry)
	{
		this.name = name;
		this.registry = registry;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) { return new RegistryObject<>(name, registry); }

	/** Throws, like Forge, until the registry holds the id. */
	@SuppressWarnings("unchecked")
	@Override public T get()
	{
		if(value == null) value = (T) registry.getValue(name);
		return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
	}

	public ResourceLocation getId() { return name; }
}
