// Stand-in for Minecraft's Potions (not served here): the vanilla potions the mod brews from, and water and awkward beside them, in the potion registry.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;

public class Potions
{
	public static final Potion f_43598_ = m_43625_("empty", new Potion());
	public static final Potion f_43599_ = m_43625_("water", new Potion());
	public static final Potion f_43601_ = m_43625_("thick", new Potion());
	public static final Potion f_43602_ = m_43625_("awkward", new Potion());

	private static Potion m_43625_(String name, Potion potion) { return Registry.m_122961_(Registry.f_122828_, name, potion); }
}
