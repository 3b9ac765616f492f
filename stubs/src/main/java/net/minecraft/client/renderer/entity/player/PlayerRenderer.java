// Stand-in for Minecraft's PlayerRenderer (not served here): plain; the bodies make the calls the mod's mixins hook.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>
{
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) { super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F); }

	/**
	 * Calls super directly; Minecraft's first sets the model's properties, such as skin layers and
	 * arm poses.
	 */
	@Override public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { super.render(player, yaw, partialTick, pose, buffers, light); }

	@Override protected void renderNameTag(AbstractClientPlayer player, Component name, PoseStack pose, MultiBufferSource buffers, int light)
	{
		// Always null, so no scoreboard line shows above the name, unlike Minecraft.
		Component score = null;
		if(score != null) super.renderNameTag(player, score, pose, buffers, light);
		super.renderNameTag(player, name, pose, buffers, light);
	}

	public void renderHand(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, ModelPart arm, ModelPart sleeve)
	{
		// Uses a null texture and resets no pose; Minecraft's uses the player's skin.
		VertexConsumer consumer = buffers.m_6299_(RenderType.m_110473_(null));
		arm.render(pose, consumer, light, OverlayTexture.f_118083_);
		sleeve.render(pose, consumer, light, OverlayTexture.f_118083_);
	}
}
