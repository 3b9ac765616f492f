// Stand-in for Minecraft's ResultContainer (not served here): the crafting result slot.
package net.minecraft.world.inventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

/**
 * setRecipeUsed always allows the recipe here, without Minecraft's limited-crafting check.
 */
public class ResultContainer implements Container
{
	private ItemStack result = ItemStack.f_41583_;

	public boolean m_40135_(Level level, ServerPlayer player, Recipe<?> recipe) { return true; }
	@Override public int m_6643_() { return 1; }
	@Override public ItemStack m_8020_(int slot) { return result; }
	@Override public void m_6836_(int slot, ItemStack stack) { result = stack; }
}
