// Stand-in for Minecraft's CubeMap (not served here): plain.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class CubeMap
{
	public CubeMap(ResourceLocation base) {}
}
