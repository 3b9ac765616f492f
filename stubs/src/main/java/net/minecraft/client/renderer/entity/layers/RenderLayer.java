// Stand-in for Minecraft's RenderLayer with PlayerAnimator's upper-part flag (not served here): plain; m_6494_ takes an Entity.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.kosmx.playerAnim.impl.IUpperPartHelper;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> implements IUpperPartHelper
{
	private final RenderLayerParent<T, M> renderer;

	public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }

	public M m_117386_() { return renderer.m_7200_(); }
	/**
	 * Takes any Entity, unlike Minecraft's RenderLayer, whose render takes the layer's own entity
	 * type T.
	 */
	public abstract void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, Entity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
	@Override public void setUpperPart(boolean upperPart) {}
}
