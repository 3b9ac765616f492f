// Stand-in for Forge's BrewingRecipeRegistry (not served here): keeps the recipes added to it; a brewing stand's output is
// the first recipe's that has one (vanilla brewing is not here).
package net.minecraftforge.common.brewing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry
{
	private static final List<IBrewingRecipe> recipes = new CopyOnWriteArrayList<>();

	public static boolean addRecipe(IBrewingRecipe recipe) { return recipes.add(recipe); }

	/** As getOutput: what one bottle of the input becomes with the ingredient, or empty. */
	public static ItemStack getOutput(ItemStack input, ItemStack ingredient)
	{
		if(input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_()) return ItemStack.f_41583_;
		for(IBrewingRecipe recipe : recipes)
		{
			ItemStack output = recipe.getOutput(input, ingredient);
			if(!output.m_41619_()) return output;
		}
		return ItemStack.f_41583_;
	}
}
