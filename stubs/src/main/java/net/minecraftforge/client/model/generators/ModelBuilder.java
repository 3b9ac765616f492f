// Stand-in for Forge's ModelBuilder (not served here): a generated model's parent and textures; plain.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile
{
	protected ModelFile parent;
	protected final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

	protected ModelBuilder(ResourceLocation outputLocation) { super(outputLocation); }

	@SuppressWarnings("unchecked")
	private T self() { return (T) this; }

	public T parent(ModelFile parent)
	{
		this.parent = parent;
		return self();
	}

	public T texture(String key, ResourceLocation texture)
	{
		textures.put(key, texture);
		return self();
	}
}
