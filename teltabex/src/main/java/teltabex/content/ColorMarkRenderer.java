/*
 * Renders a ColorMarkItem through GeckoLib with ColorMarkModel and tints it with a color picked
 * from the current item stack. getRenderColor chooses a source string from the stack's custom
 * tags, and colorFromString turns that string into a hue with fixed saturation and full
 * brightness, so equal strings always render the same color. The getRenderType, getTextureLocation
 * and render overrides only pass through to the base renderer.
 */
package teltabex.content;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class ColorMarkRenderer extends GeoItemRenderer<ColorMarkItem> {
	
	@Override
	public RenderType getRenderType(ColorMarkItem animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
	}

	public ColorMarkRenderer() {
		super(new ColorMarkModel());
	}
	
	@Override
	public ResourceLocation getTextureLocation(ColorMarkItem animatable) {
		return super.getTextureLocation(animatable);
	}
	
	@Override
	public Color getRenderColor(ColorMarkItem animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn) {
		// The first tag found in this order picks the color. After the tags, the m_41783_ string
		// is tried, then a fixed fallback.
		String string;
		// A null result from getCustomTag moves the loop on to the next tag name.
		for(String tag : new String[] {NbtHelper.DYNAMIC_BLINDFOLD_TEXTURE_TAG, NbtHelper.DYNAMIC_TEXTURE_TAG, NbtHelper.DYNAMIC_TEXTURE_TAG, NbtHelper.DYNAMIC_CLOTHES_TEXTURE_TAG}){
			string = NbtHelper.getCustomTag(this.currentItemStack, tag);
			if(string != null) {
				return colorFromString(string);
			}
		}
			
			
		// When none of the tags are set, the stack is colored from the string form of its m_41783_
		// value, so stacks with different data get different hues.
		if(this.currentItemStack.m_41783_() != null) {
			return colorFromString(this.currentItemStack.m_41783_().toString());
		}
		return colorFromString("");
	}

	/**
	 * The same string always gives the same hue. For example, a hash of -725 gives -725 % 360 =
	 * -5, abs 5, so the hue is 5/360. Saturation is 134/255, about 0.53.
	 */
	@NotNull
	private static Color colorFromString(String string) {
		// The remainder is taken before abs, so the hue stays in the range 0 up to just under 1
		// even for negative hashes.
		return Color.ofHSB(Math.abs(string.hashCode()%360F)/360F, 134F/255F, 255F/255F);
	}

	@Override
	public void render(ColorMarkItem model, PoseStack stack, MultiBufferSource buffer, int packedLightIn, ItemStack itemStack) {
		super.render(model, stack, buffer, packedLightIn, itemStack);
	}
	
}
