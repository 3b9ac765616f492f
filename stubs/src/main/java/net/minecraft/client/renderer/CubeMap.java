// Stand-in for Minecraft's CubeMap (not served here): plain, stores its texture base.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class CubeMap
{
	private final ResourceLocation base;

	public CubeMap(ResourceLocation base) { this.base = base; }
}
