/*
 * Points GeckoLib at fixed geometry, texture and animation files under the "am" namespace. The
 * item argument is ignored, so every color mark item shares one set of resources.
 */
package teltabex.content;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ColorMarkModel extends AnimatedGeoModel<ColorMarkItem> {
	
	@Override
	public ResourceLocation getModelLocation(ColorMarkItem item) {
		return new ResourceLocation("am", "geo/color_mark.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(ColorMarkItem item) {
		return new ResourceLocation("am", "textures/item/color_mark.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(ColorMarkItem item) {
		return new ResourceLocation("am", "animations/color_mark.animation.json");
	}
	
}
