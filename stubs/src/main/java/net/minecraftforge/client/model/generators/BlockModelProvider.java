// Stand-in for Forge's BlockModelProvider (not served here): block models, printed when run (see ModelProvider).
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder>
{
	public BlockModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper)
	{
		super(generator, modid, "block", BlockModelBuilder::new, existingFileHelper);
	}

	public BlockModelBuilder crop(String name, ResourceLocation crop) { return withExistingParent(name, "block/crop").texture("crop", crop); }

	@Override public String m_6055_() { return "Block Models: " + modid; }
}
