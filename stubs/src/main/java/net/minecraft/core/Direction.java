// Stand-in for Minecraft's Direction (not served here): the six directions in Minecraft's order.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable
{
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
}
