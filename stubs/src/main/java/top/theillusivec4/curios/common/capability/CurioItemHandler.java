// Stand-in for Curios' CurioItemHandler (not served here): a player's slots, one stacks handler per registered slot type.
package top.theillusivec4.curios.common.capability;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.Curios;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.inventory.CurioStacksHandler;

public class CurioItemHandler implements ICuriosItemHandler
{
	private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

	public CurioItemHandler(LivingEntity wearer)
	{
		// The slots are built once, from the types registered at that moment; unlike in Curios,
		// nothing here resets or resizes them later.
		Curios.SLOT_TYPES.forEach((id, type) -> curios.put(id, new CurioStacksHandler(wearer, id, type.getSize())));
	}

	@Override public Map<String, ICurioStacksHandler> getCurios() { return Collections.unmodifiableMap(curios); }
}
