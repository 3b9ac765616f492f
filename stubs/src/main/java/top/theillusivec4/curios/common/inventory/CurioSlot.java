// Stand-in for Curios' CurioSlot (not served here): a menu slot of one curio slot type; CurioSlotMix targets it.
package top.theillusivec4.curios.common.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.items.SlotItemHandler;

import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CurioSlot extends SlotItemHandler
{
	private final String identifier;

	public CurioSlot(Player player, IDynamicStackHandler handler, int index, String identifier, int xPosition, int yPosition, NonNullList<Boolean> renders)
	{
		super(handler, index, xPosition, yPosition);
		this.identifier = identifier;
	}

	public String getIdentifier() { return identifier; }
}
