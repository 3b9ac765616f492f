// Stand-in for Minecraft's CraftingContainer (not served here): the crafting grid's items.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Ignores its menu; Minecraft's setItem notifies the menu, this stub's does not.
 */
public class CraftingContainer implements Container
{
	public final NonNullList<ItemStack> f_39320_;

	public CraftingContainer(AbstractContainerMenu menu, int width, int height)
	{
		this.f_39320_ = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
	}

	@Override public int m_6643_() { return f_39320_.size(); }
	@Override public ItemStack m_8020_(int slot) { return f_39320_.get(slot); }
	@Override public void m_6836_(int slot, ItemStack stack) { f_39320_.set(slot, stack); }
}
