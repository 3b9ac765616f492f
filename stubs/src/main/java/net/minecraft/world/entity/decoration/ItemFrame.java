// Stand-in for Minecraft's ItemFrame (not served here): stores the item shown.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends HangingEntity
{
	private ItemStack item = ItemStack.f_41583_;

	public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }

	public ItemStack getItem() { return item; }
}
