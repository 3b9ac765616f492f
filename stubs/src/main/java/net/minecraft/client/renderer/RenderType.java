// Stand-in for Minecraft's RenderType (not served here): plain, no render types exist.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderType
{
	public static RenderType m_110457_() { return null; }
	public static RenderType m_110467_(ResourceLocation texture) { return null; }
	public static RenderType m_110473_(ResourceLocation texture) { return null; }
	public static RenderType m_110475_() { return null; }
}
