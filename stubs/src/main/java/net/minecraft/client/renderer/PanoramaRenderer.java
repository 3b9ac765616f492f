// Stand-in for Minecraft's PanoramaRenderer (not served here): plain.
package net.minecraft.client.renderer;

public class PanoramaRenderer
{
	public PanoramaRenderer(CubeMap cubeMap) {}
}
