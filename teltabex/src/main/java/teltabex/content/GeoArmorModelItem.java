/*
 * Wraps a GeckoLib armor item on the gold armor material so that each instance carries a resource
 * name and its own animation factory. registerControllers adds nothing, so this class puts no
 * controllers into that factory.
 */
package teltabex.content;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class GeoArmorModelItem extends GeoArmorItem implements IAnimatable {

    public AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Set once in the constructor and returned unchanged by getResourceName; ModItems passes
     * "straitjacket" here.
     */
    private final String resourceName;

    public GeoArmorModelItem(Item.Properties settings, EquipmentSlot slot, String resourceName) {
        super(ArmorMaterials.GOLD, slot, settings);
        this.resourceName = resourceName;
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public String getResourceName() {
        return resourceName;
    }
}
