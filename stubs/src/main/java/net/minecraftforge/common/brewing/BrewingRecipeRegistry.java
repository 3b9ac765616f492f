// Stand-in for Forge's BrewingRecipeRegistry (not served here): plain, keeps no recipe.
package net.minecraftforge.common.brewing;

public class BrewingRecipeRegistry
{
	public static boolean addRecipe(IBrewingRecipe recipe) { return true; }
}
