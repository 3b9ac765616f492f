// Stand-in for Minecraft's TextureManager (not served here): stores the textures registered under their ids.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager
{
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

	public void m_118495_(ResourceLocation location, AbstractTexture texture) { byPath.put(location, texture); }
	public void m_118513_(ResourceLocation location) { byPath.remove(location); }
}
