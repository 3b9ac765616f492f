// Stand-in for Minecraft's AbstractContainerMenu (not served here): plain, stores its id and state counter.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu
{
	public final int f_38840_;
	private int stateId;

	protected AbstractContainerMenu(int containerId) { this.f_38840_ = containerId; }

	public int m_182425_() { return stateId = stateId + 1 & 32767; }
	public void m_150404_(int slot, ItemStack stack) {}
}
