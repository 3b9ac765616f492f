// Stand-in for Minecraft's HttpTexture (not served here): plain; downloads nothing.
package net.minecraft.client.renderer.texture;

import java.io.File;
import net.minecraft.resources.ResourceLocation;

public class HttpTexture extends AbstractTexture
{
	public HttpTexture(File file, String url, ResourceLocation fallback, boolean processLegacySkin, Runnable onDownloaded) {}
}
