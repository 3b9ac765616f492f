// Stand-in for Curios' ICurioStacksHandler (not served here): the stacks of one slot type and whether each is rendered.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.core.NonNullList;

public interface ICurioStacksHandler
{
	IDynamicStackHandler getStacks();
	NonNullList<Boolean> getRenders();
}
