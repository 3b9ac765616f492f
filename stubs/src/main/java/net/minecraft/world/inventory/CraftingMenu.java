// Stand-in for Minecraft's CraftingMenu (not served here): plain, holds its grid and result; crafts nothing by itself.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CraftingMenu extends AbstractContainerMenu
{
	private final CraftingContainer f_39348_ = new CraftingContainer(this, 3, 3);

	public CraftingMenu(int containerId) { super(containerId); }

	protected static void slotChangedCraftingGrid(AbstractContainerMenu menu, Level level, Player player, CraftingContainer craftSlots, ResultContainer resultSlots) {}
}
