// Stand-in for Minecraft's TooltipFlag (not served here): plain.
package net.minecraft.world.item;

public interface TooltipFlag
{
}
