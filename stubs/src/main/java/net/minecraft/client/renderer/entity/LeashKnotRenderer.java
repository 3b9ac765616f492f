// Stand-in for Minecraft's LeashKnotRenderer (not served here): plain, draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;

public class LeashKnotRenderer extends EntityRenderer<LeashFenceKnotEntity>
{
	public LeashKnotRenderer(EntityRendererProvider.Context context) { super(context); }

	/**
	 * Draws nothing here; Minecraft's draws the knot model.
	 */
	@Override public void render(LeashFenceKnotEntity entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {}
}
