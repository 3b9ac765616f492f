// Stand-in for Minecraft's Slot (not served here): plain.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot
{
	public Slot(Container container, int slot, int x, int y) {}

	public int m_6641_() { return 64; }
	public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
}
