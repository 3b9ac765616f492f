/*
 * Renders GeckoLib armor using ArmorGeoModel, with each armor slot mapped to a bone name from the
 * model. The texture is read from the worn item stack's dynamic texture tag when that lookup
 * returns a location. Otherwise the parent's default texture is used.
 */
package teltabex.content;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ArmorRenderer extends GeoArmorRenderer<GeoArmorModelItem> {
	
	public ArmorRenderer() {
		super(new ArmorGeoModel());
		headBone = "armorHead";
		bodyBone = "armorBody";
		rightArmBone = "armorRightArm";
		leftArmBone = "armorLeftArm";
		rightLegBone = "armorLeftLeg";
		leftLegBone = "armorRightLeg";
		rightBootBone = "armorLeftBoot";
		leftBootBone = "armorRightBoot";
	}
	
	@Override
	public ResourceLocation getTextureLocation(GeoArmorModelItem object) {
		ResourceLocation textureLocation = SkinTextures.getResourceLocationFromTextureTag(itemStack, NbtHelper.DYNAMIC_TEXTURE_TAG, SkinTextures.NO_SKIN_OTHER);
		if (textureLocation != null) {
			return textureLocation;
		} else {
			return super.getTextureLocation(object);
		}
	}
}
