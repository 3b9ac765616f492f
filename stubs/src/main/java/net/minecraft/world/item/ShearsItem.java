// Stand-in for Minecraft's ShearsItem (not served here): plain.
package net.minecraft.world.item;

public class ShearsItem extends Item
{
	public ShearsItem(Properties properties) { super(properties); }
}
