// Stand-in for Minecraft's Potions (not served here): the vanilla potion the mod brews from.
package net.minecraft.world.item.alchemy;

public class Potions
{
	public static final Potion f_43601_ = new Potion();
}
