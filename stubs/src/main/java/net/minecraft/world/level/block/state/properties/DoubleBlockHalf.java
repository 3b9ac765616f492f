// Stand-in for Minecraft's DoubleBlockHalf (not served here): plain.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoubleBlockHalf implements StringRepresentable
{
	UPPER, LOWER;
}
