// Stand-in for Minecraft's Pose (not served here): plain.
package net.minecraft.world.entity;

public enum Pose
{
	STANDING
}
