// Stand-in for GeckoLib's GeoArmorItem (not served here): an ArmorItem.
package software.bernie.geckolib3.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class GeoArmorItem extends ArmorItem
{
	public GeoArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) { super(material, slot, properties); }
}
