// Stand-in for Minecraft's RecipeProvider (not served here): when run, prints each recipe it is given
// instead of writing its file.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public class RecipeProvider implements DataProvider
{
	private final DataGenerator generator;

	public RecipeProvider(DataGenerator generator) { this.generator = generator; }

	protected void m_176531_(Consumer<FinishedRecipe> consumer) {}

	@Override public void m_6865_() { m_176531_(recipe -> generator.out().println("recipe " + recipe)); }
	@Override public String m_6055_() { return "Recipes"; }
}
