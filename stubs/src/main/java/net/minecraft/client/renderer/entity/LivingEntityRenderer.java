// Stand-in for Minecraft's LivingEntityRenderer (not served here): plain, holds its model and layers; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M>
{
	public M f_115290_;
	public final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius)
	{
		super(context);
		this.f_115290_ = model;
	}

	public boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
	@Override public M m_7200_() { return f_115290_; }
	/**
	 * Always 0 here; Minecraft packs the white overlay and the hurt or death red flash into this
	 * value.
	 */
	public static int m_115338_(LivingEntity entity, float whiteOverlay) { return 0; }
	/**
	 * Always false here; Minecraft's checks whether the name should show.
	 */
	public boolean m_5933_(T entity) { return false; }
	public float m_6931_(T entity, float partialTick) { return 0; }

	@Override public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light)
	{
		VertexConsumer consumer = buffers.m_6299_((RenderType) null);
		this.f_115290_.renderToBuffer(pose, consumer, light, m_115338_(entity, m_6931_(entity, partialTick)), 1, 1, 1, 1);
		if(!entity.isSpectator()) for(RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTick, 0, 0, 0);
	}
}
