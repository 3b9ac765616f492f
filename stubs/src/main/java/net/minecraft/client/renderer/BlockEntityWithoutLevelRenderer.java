// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (not served here): plain, draws nothing.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer
{
}
