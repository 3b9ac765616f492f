// Stand-in for Minecraft's TextureManager (not served here): plain, keeps no texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureManager
{
	public void m_118495_(ResourceLocation location, AbstractTexture texture) {}
	public void m_118513_(ResourceLocation location) {}
}
