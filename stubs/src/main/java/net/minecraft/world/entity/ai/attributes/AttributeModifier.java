// Stand-in for Minecraft's AttributeModifier (not served here): plain.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
	public AttributeModifier(UUID id, String name, double amount, Operation operation) {}

	public enum Operation
	{
		ADDITION
	}
}
