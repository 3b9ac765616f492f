// Stand-in for Minecraft's UseAnim (not served here): plain.
package net.minecraft.world.item;

public enum UseAnim
{
	NONE, DRINK
}
