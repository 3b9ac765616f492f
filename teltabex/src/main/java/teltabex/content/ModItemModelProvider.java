package teltabex.content;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Item models in the "am" namespace. The block items get theirs from ModBlockStateProvider, and the
 * tree names no other item model to generate.
 */
public class ModItemModelProvider extends ItemModelProvider {

	public ModItemModelProvider(DataGenerator generator, ExistingFileHelper fileHelper) {
		super(generator, "am", fileHelper);
	}

	@Override
	protected void registerModels() {
	}
}
