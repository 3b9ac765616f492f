// Stand-in for Minecraft's DyeColor (not served here): the sixteen colors in Minecraft's order.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor
{
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public String m_41065_() { return name().toLowerCase(Locale.ROOT); }
	@Override public String toString() { return m_41065_(); }
}
