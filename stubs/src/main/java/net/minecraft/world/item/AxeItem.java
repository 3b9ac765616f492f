// Stand-in for Minecraft's AxeItem (not served here): plain.
package net.minecraft.world.item;

public class AxeItem extends Item
{
	public AxeItem(Properties properties) { super(properties); }
}
