/*
 * Supplies GeckoLib with fixed geometry and animation files for dynamic items, plus the hourglass
 * texture as the default. DynamicItemRenderer falls back to that texture when a stack has no
 * texture tag of its own.
 */
package teltabex.content;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DynamicItemModel extends AnimatedGeoModel<DynamicItem> {
	
	@Override
	public ResourceLocation getModelLocation(DynamicItem object) {
		return new ResourceLocation("am", "geo/dynamic_item_model.geo.json");
	}
	
	@Override
	public ResourceLocation getTextureLocation(DynamicItem object) {
		return new ResourceLocation("am", "textures/misc/hourglass.png");
	}
	
	@Override
	public ResourceLocation getAnimationFileLocation(DynamicItem animatable) {
		return new ResourceLocation("am", "animations/dynamic_item_model.animation.json");
	}
	
}
