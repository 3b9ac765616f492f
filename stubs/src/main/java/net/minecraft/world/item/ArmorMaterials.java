// Stand-in for Minecraft's ArmorMaterials (not served here): plain.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial
{
	GOLD
}
