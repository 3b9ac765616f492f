// Stand-in for Minecraft's Enchantment (not served here): plain.
package net.minecraft.world.item.enchantment;

public abstract class Enchantment
{
	public boolean m_6589_() { return false; }
}
