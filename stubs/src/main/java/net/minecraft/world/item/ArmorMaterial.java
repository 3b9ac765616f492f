// Stand-in for Minecraft's ArmorMaterial (not served here): plain.
package net.minecraft.world.item;

public interface ArmorMaterial
{
}
