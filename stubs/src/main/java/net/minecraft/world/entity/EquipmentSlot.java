// Stand-in for Minecraft's EquipmentSlot (not served here): the hands and armor slots in Minecraft's order.
package net.minecraft.world.entity;

public enum EquipmentSlot
{
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
