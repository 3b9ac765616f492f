// Stand-in for Minecraft's EnchantmentHelper (not served here): plain, no stack is enchanted.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper
{
	public static boolean m_44920_(ItemStack stack) { return false; }
}
