// Stand-in for Minecraft's ShovelItem (not served here): plain.
package net.minecraft.world.item;

public class ShovelItem extends Item
{
	public ShovelItem(Properties properties) { super(properties); }
}
