// Stand-in for Curios' CuriosContainer (not served here): the menu of a player's curio slots; plain beyond listing them.
package top.theillusivec4.curios.common.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.common.inventory.CurioSlot;

public class CuriosContainer extends AbstractContainerMenu
{
	/** One slot per index of each of the player's slot types. */
	public final List<CurioSlot> curioSlots = new ArrayList<>();

	public CuriosContainer(int windowId, Inventory playerInventory)
	{
		super(windowId);
		Player player = playerInventory.f_35978_;
		CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> handler.getCurios().forEach((id, stacks) -> {
			for(int i = 0; i < stacks.getStacks().getSlots(); i++) curioSlots.add(new CurioSlot(player, stacks.getStacks(), i, id, 0, 0, stacks.getRenders()));
		}));
	}
}
