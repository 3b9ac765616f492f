// Stand-in for Minecraft's PotionUtils (not served here): plain, no stack holds a potion.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils
{
	public static Potion m_43579_(ItemStack stack) { return null; }
}
