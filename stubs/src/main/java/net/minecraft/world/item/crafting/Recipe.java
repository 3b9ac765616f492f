// Stand-in for Minecraft's Recipe (not served here): plain.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C extends Container>
{
	ItemStack m_5874_(C container);
	default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); }
}
