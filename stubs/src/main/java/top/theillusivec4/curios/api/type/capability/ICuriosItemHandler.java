// Stand-in for Curios' ICuriosItemHandler (not served here): an entity's curio slots by slot identifier.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler
{
	Map<String, ICurioStacksHandler> getCurios();
}
