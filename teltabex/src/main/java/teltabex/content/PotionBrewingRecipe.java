/*
 * Implements a Forge brewing recipe. The input slot matches when the Potion read by
 * PotionUtils.m_43579_ is, by identity, the configured potion, whatever the item type. The
 * ingredient matches by item identity. getOutput re-runs both checks and returns a new stack of
 * the output item.
 */
package teltabex.content;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class PotionBrewingRecipe implements IBrewingRecipe
{
	private final Potion input;
	private final Item ingredient;
	private final Item output;

	public PotionBrewingRecipe(Potion input, Item ingredient, Item output)
	{
		this.input = input;
		this.ingredient = ingredient;
		this.output = output;
	}

	@Override
	public boolean isInput(ItemStack input)
	{
		return PotionUtils.m_43579_(input) == this.input;
	}

	@Override
	public boolean isIngredient(ItemStack ingredient)
	{
		return ingredient.m_41720_() == this.ingredient;
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient)
	{
		if(isInput(input) && isIngredient(ingredient))
		{
			// A new stack is built on each call, so no single stack is shared between brews.
			return output.m_7968_();
		}
		// Any mismatch yields ItemStack.f_41583_ rather than null.
		return ItemStack.f_41583_;
	}

}
