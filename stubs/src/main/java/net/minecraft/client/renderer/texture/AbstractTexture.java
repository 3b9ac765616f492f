// Stand-in for Minecraft's AbstractTexture (not served here): plain.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture
{
}
