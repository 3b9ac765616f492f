// Stand-in for Forge's ModelBuilder (not served here): a generated model; plain.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile
{
	protected ModelBuilder(ResourceLocation outputLocation) { super(outputLocation); }

	@SuppressWarnings("unchecked")
	private T self() { return (T) this; }

	public T parent(ModelFile parent)
	{
		return self();
	}

	public T texture(String key, ResourceLocation texture)
	{
		return self();
	}
}
