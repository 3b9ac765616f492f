// Stand-in for Minecraft's SwordItem (not served here): plain.
package net.minecraft.world.item;

public class SwordItem extends Item
{
	public SwordItem(Properties properties) { super(properties); }
}
