// Stand-in for Minecraft's BlockModel (not served here): plain.
package net.minecraft.client.renderer.block.model;

public class BlockModel
{
}
