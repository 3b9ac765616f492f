// Stand-in for Minecraft's PanoramaRenderer (not served here): plain, stores its cube map.
package net.minecraft.client.renderer;

public class PanoramaRenderer
{
	private final CubeMap cubeMap;

	public PanoramaRenderer(CubeMap cubeMap) { this.cubeMap = cubeMap; }
}
