// Stand-in for GeckoLib's GeoItemRenderer (not served here): plain, stores its model and the stack drawn; draws nothing.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer
{
	protected final AnimatedGeoModel<T> modelProvider;
	protected ItemStack currentItemStack;

	public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

	/**
	 * Draws nothing, unlike GeckoLib. It only records the stack, so code reading currentItemStack
	 * afterwards sees the stack of the last call.
	 */
	public void render(T animatable, PoseStack pose, MultiBufferSource buffers, int light, ItemStack stack) { this.currentItemStack = stack; }
	public ResourceLocation getTextureLocation(T animatable) { return modelProvider.getTextureLocation(animatable); }
	public RenderType getRenderType(T animatable, float partialTick, PoseStack pose, MultiBufferSource buffers, VertexConsumer consumer, int light, ResourceLocation texture) { return RenderType.m_110473_(texture); }
	public Color getRenderColor(T animatable, float partialTick, PoseStack pose, MultiBufferSource buffers, VertexConsumer consumer, int light) { return new Color(-1); }
}
