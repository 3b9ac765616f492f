// Stand-in for Forge's BrewingRecipeRegistry (not served here): the added recipes and the output they give.
package net.minecraftforge.common.brewing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry
{
	private static final List<IBrewingRecipe> RECIPES = new CopyOnWriteArrayList<>();

	public static boolean addRecipe(IBrewingRecipe recipe) { return RECIPES.add(recipe); }

	/** The first non-empty output of a recipe, else the empty stack. */
	public static ItemStack getOutput(ItemStack input, ItemStack ingredient)
	{
		if(input.m_41619_() || ingredient.m_41619_()) return ItemStack.f_41583_;
		for(IBrewingRecipe recipe : RECIPES)
		{
			ItemStack output = recipe.getOutput(input, ingredient);
			if(!output.m_41619_()) return output;
		}
		return ItemStack.f_41583_;
	}
}
