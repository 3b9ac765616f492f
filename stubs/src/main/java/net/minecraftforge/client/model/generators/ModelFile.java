// Stand-in for Forge's ModelFile (not served here): a model by its location; plain.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile
{
	protected ResourceLocation location;

	protected ModelFile(ResourceLocation location) { this.location = location; }

	public ResourceLocation getLocation() { return location; }

	public static class ExistingModelFile extends ModelFile
	{
		public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) { super(location); }
	}
}
