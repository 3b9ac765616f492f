// Stand-in for Curios' CuriosApi (not served here): the helpers over worn curios and slot types.
package top.theillusivec4.curios.api;

import java.util.Collections;

import top.theillusivec4.curios.Curios;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.api.type.util.ISlotHelper;
import top.theillusivec4.curios.common.CuriosHelper;

public final class CuriosApi
{
	public static final String MODID = "curios";

	private static final ICuriosHelper CURIOS_HELPER = new CuriosHelper();
	private static final ISlotHelper SLOT_HELPER = () -> Collections.unmodifiableCollection(Curios.SLOT_TYPES.values());

	public static ICuriosHelper getCuriosHelper() { return CURIOS_HELPER; }
	public static ISlotHelper getSlotHelper() { return SLOT_HELPER; }
}
