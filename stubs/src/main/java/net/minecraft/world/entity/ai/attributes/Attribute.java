// Stand-in for Minecraft's Attribute (not served here): plain.
package net.minecraft.world.entity.ai.attributes;

public class Attribute
{
	public Attribute(String descriptionId) {}
}
