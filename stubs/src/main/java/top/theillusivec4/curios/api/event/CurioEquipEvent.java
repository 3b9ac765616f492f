// Stand-in for Curios' CurioEquipEvent (not served here): asks listeners whether a stack may go into a slot (ALLOW, DENY or DEFAULT).
package top.theillusivec4.curios.api.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.HasResult;

import top.theillusivec4.curios.api.SlotContext;

@HasResult
public class CurioEquipEvent extends LivingEvent
{
	public CurioEquipEvent(ItemStack stack, SlotContext slotContext)
	{
		super(slotContext.entity());
	}
}
