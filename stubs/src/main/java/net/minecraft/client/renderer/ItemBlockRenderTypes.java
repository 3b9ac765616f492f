// Stand-in for Minecraft's ItemBlockRenderTypes (not served here): plain, draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes
{
	public static void setRenderLayer(Block block, RenderType type) {}
}
