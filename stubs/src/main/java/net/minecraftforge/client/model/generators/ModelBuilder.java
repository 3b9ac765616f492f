// Stand-in for Forge's ModelBuilder (not served here): a generated model; keeps its parent and textures.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile
{
	private ModelFile parent;
	private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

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

	/** What the model's file would say: its parent and textures. */
	String contents()
	{
		StringBuilder contents = new StringBuilder("parent " + parent);
		textures.forEach((key, texture) -> contents.append(", ").append(key).append(' ').append(texture));
		return contents.toString();
	}
}
