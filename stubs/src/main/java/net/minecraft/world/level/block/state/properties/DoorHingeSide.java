// Stand-in for Minecraft's DoorHingeSide (not served here): plain.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoorHingeSide implements StringRepresentable
{
	LEFT, RIGHT;
}
