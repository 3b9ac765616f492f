// Stand-in for Minecraft's ResultSlot (not served here): plain, stores its crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;

public class ResultSlot extends Slot
{
	private final CraftingContainer f_40162_;

	public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y)
	{
		super(container, slot, x, y);
		this.f_40162_ = craftSlots;
	}
}
