// Stand-in for Minecraft's RecipeProvider (not served here): plain, writes no recipes.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public class RecipeProvider implements DataProvider
{
	public RecipeProvider(DataGenerator generator) {}

	protected void m_176531_(Consumer<FinishedRecipe> consumer) {}
}
