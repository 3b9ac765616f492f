// Stand-in for Minecraft's EntityRenderer (not served here): plain, draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class EntityRenderer<T extends Entity>
{
	protected EntityRenderer(EntityRendererProvider.Context context) {}

	/**
	 * Always 0; Minecraft gives 15 when burning, else the block light.
	 */
	public int m_6086_(T entity, BlockPos pos) { return 0; }
	public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {}
	protected void renderNameTag(T entity, Component name, PoseStack pose, MultiBufferSource buffers, int light) {}
}
