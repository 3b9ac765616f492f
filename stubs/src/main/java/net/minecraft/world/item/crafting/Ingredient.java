// Stand-in for Minecraft's Ingredient (not served here): plain, stores the stacks that match.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class Ingredient
{
	private final ItemStack[] items;

	public Ingredient(ItemStack... items) { this.items = items; }

	public ItemStack[] m_43908_() { return items; }
}
