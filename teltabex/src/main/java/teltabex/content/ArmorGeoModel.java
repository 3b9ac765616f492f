/*
 * Maps an armor item to the geo model, texture and animation files that GeckoLib loads for it, all
 * in the "am" namespace. Each path is built from the item's resource name plus a fixed folder and
 * suffix.
 */
package teltabex.content;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ArmorGeoModel extends AnimatedGeoModel<GeoArmorModelItem> {
	
	@Override
	public ResourceLocation getModelLocation(GeoArmorModelItem object) {
		// All three paths come from getResourceName. For example, "x" gives geo/x.geo.json,
		// textures/armor/x.png and animations/x.json.
		return new ResourceLocation("am", "geo/" + object.getResourceName() + ".geo.json");
	}
	
	@Override
	public ResourceLocation getTextureLocation(GeoArmorModelItem object) {
		return new ResourceLocation("am", "textures/armor/" + object.getResourceName() + ".png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(GeoArmorModelItem object) {
		return new ResourceLocation("am", "animations/" + object.getResourceName() + ".json");
	}

}
