// Stand-in for Minecraft's ItemTransforms (not served here): plain.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms
{
	public enum TransformType
	{
	}
}
