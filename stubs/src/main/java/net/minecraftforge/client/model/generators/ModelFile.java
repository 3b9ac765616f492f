// Stand-in for Forge's ModelFile (not served here): a model, known by its location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile
{
	private final ResourceLocation location;

	protected ModelFile(ResourceLocation location) { this.location = location; }

	@Override public String toString() { return location.toString(); }

	public static class ExistingModelFile extends ModelFile
	{
		public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) { super(location); }
	}
}
