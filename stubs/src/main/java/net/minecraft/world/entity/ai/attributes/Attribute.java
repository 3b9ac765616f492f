// Stand-in for Minecraft's Attribute (not served here): plain, stores its id.
package net.minecraft.world.entity.ai.attributes;

public class Attribute
{
	private final String descriptionId;

	public Attribute(String descriptionId) { this.descriptionId = descriptionId; }
}
