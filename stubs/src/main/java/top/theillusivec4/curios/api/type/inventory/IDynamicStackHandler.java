// Stand-in for Curios' IDynamicStackHandler (not served here): the stacks of one slot type.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public interface IDynamicStackHandler extends IItemHandler
{
	/** A stack that differs from the one there gets the old curio's onUnequip and the new one's onEquip. */
	void setStackInSlot(int slot, ItemStack stack);
}
