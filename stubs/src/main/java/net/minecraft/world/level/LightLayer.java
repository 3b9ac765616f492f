// Stand-in for Minecraft's LightLayer (not served here): plain.
package net.minecraft.world.level;

public enum LightLayer
{
	SKY
}
