// Stand-in for Curios itself (not served here): the slot types it makes from IMC and the slot tags of items.
package top.theillusivec4.curios;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import net.minecraftforge.fml.InterModComms;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.common.slottype.SlotType;

public class Curios
{
	/** Slot types by identifier, in identifier order (Curios sorts types of equal priority by name). */
	public static final SortedMap<String, SlotType> SLOT_TYPES = new ConcurrentSkipListMap<>();

	/** Host hook: the curios:<slot> item tags, slot identifier to item ids ("am:gag"); "curio" fits every slot. */
	public static final Map<String, Set<String>> ITEM_TAGS = new ConcurrentHashMap<>();

	public static void addTag(String slot, String itemId) { ITEM_TAGS.computeIfAbsent(slot, key -> ConcurrentHashMap.newKeySet()).add(itemId); }

	/** Host hook, the IMC process step: makes a slot type of each "register_type" message; a repeated one keeps the larger size. */
	public static void processIMC()
	{
		InterModComms.getMessages(CuriosApi.MODID).forEach(message -> {
			if(message.method().equals("register_type") && message.messageSupplier().get() instanceof SlotTypeMessage type)
				SLOT_TYPES.merge(type.getIdentifier(), new SlotType(type.getIdentifier(), type.getSize(), type.getIcon()),
					(old, added) -> old.getSize() >= added.getSize() ? old : added);
		});
	}
}
