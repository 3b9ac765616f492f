/*
 * Renders dynamic items with DynamicItemModel, taking the texture from the stack's dynamic item
 * texture tag when possible and from the model otherwise.
 */
package teltabex.content;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class DynamicItemRenderer extends GeoItemRenderer<DynamicItem> {

	public DynamicItemRenderer() {
		super(new DynamicItemModel());
	}
	
	@Override
	public ResourceLocation getTextureLocation(DynamicItem instance) {
		ResourceLocation textureLocation = null;
		// Only stacks carrying the tag are looked up; others go straight to the parent's default
		// texture.
		if(NbtHelper.hasCustomTag(currentItemStack, NbtHelper.DYNAMIC_ITEM_TEXTURE_TAG)) {
			textureLocation = SkinTextures.getResourceLocationFromTextureTag(currentItemStack, NbtHelper.DYNAMIC_ITEM_TEXTURE_TAG, SkinTextures.NO_ITEM_SKIN);
		}

		if (textureLocation != null) {
			return textureLocation;
		} else {
			return super.getTextureLocation(instance);
		}
	}
}
