// Stand-in for Forge's IItemRenderProperties (not served here): an item's client render hooks; plain.
package net.minecraftforge.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IItemRenderProperties
{
	default BlockEntityWithoutLevelRenderer getItemStackRenderer() { return null; }
}
