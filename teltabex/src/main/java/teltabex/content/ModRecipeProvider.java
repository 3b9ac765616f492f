package teltabex.content;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

/**
 * Crafting recipes of the mod. The tree names none to generate; the chloroform recipes are brewing
 * recipes that Abduction registers at run time.
 */
public class ModRecipeProvider extends RecipeProvider {

	public ModRecipeProvider(DataGenerator generator) {
		super(generator);
	}

	@Override
	protected void m_176531_(Consumer<FinishedRecipe> consumer) {
	}
}
