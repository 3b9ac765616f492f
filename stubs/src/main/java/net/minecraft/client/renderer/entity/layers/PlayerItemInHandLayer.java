// Stand-in for Minecraft's PlayerItemInHandLayer (not served here): plain, draws nothing.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerItemInHandLayer<T extends Player, M extends EntityModel<T>> extends RenderLayer<T, M>
{
	public PlayerItemInHandLayer(RenderLayerParent<T, M> renderer) { super(renderer); }

	/**
	 * Empty here; Minecraft's draws the items held in both hands.
	 */
	@Override public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, Entity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {}
	protected void renderArmWithItem(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform, HumanoidArm arm, PoseStack pose, MultiBufferSource buffers, int light) {}
}
