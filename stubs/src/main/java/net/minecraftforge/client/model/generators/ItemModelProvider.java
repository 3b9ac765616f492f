// Stand-in for Forge's ItemModelProvider (not served here): item models, printed when run (see ModelProvider).
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder>
{
	public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper)
	{
		super(generator, modid, "item", ItemModelBuilder::new, existingFileHelper);
	}

	@Override public String m_6055_() { return "Item Models: " + modid; }
}
