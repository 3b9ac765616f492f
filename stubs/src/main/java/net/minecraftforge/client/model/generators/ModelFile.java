// Stand-in for Forge's ModelFile (not served here): a model; plain.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile
{
	protected ModelFile(ResourceLocation location) {}

	public static class ExistingModelFile extends ModelFile
	{
		public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) { super(location); }
	}
}
