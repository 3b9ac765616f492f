// Stand-in for Minecraft's HumanoidArm (not served here): plain.
package net.minecraft.world.entity;

public enum HumanoidArm
{
	LEFT, RIGHT
}
