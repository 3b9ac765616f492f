// Stand-in for Minecraft's Potion (not served here): plain.
package net.minecraft.world.item.alchemy;

public class Potion
{
}
