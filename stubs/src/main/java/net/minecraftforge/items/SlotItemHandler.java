// Stand-in for Forge's SlotItemHandler (not served here): a menu slot over one slot of an IItemHandler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;

public class SlotItemHandler extends Slot
{
	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition)
	{
		super(null, index, xPosition, yPosition);
	}
}
