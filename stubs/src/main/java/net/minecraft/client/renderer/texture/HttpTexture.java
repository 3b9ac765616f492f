// Stand-in for Minecraft's HttpTexture (not served here): plain, stores where its image comes from; downloads nothing.
package net.minecraft.client.renderer.texture;

import java.io.File;
import net.minecraft.resources.ResourceLocation;

public class HttpTexture extends AbstractTexture
{
	private final File file;
	private final String url;
	private final ResourceLocation fallback;
	private final boolean processLegacySkin;
	private final Runnable onDownloaded;

	public HttpTexture(File file, String url, ResourceLocation fallback, boolean processLegacySkin, Runnable onDownloaded)
	{
		this.file = file;
		this.url = url;
		this.fallback = fallback;
		this.processLegacySkin = processLegacySkin;
		this.onDownloaded = onDownloaded;
	}
}
