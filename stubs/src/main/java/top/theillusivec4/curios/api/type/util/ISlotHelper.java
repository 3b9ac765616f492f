// Stand-in for Curios' ISlotHelper (not served here): the registered slot types.
package top.theillusivec4.curios.api.type.util;

import java.util.Collection;

import top.theillusivec4.curios.api.type.ISlotType;

public interface ISlotHelper
{
	Collection<ISlotType> getSlotTypes();
}
