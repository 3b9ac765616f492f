// Stand-in for Minecraft's ModelPart (not served here): plain, holds its pose and visibility; draws nothing.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart
{
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;

	public void m_104301_(PoseStack pose, VertexConsumer consumer, int light, int overlay) { render(pose, consumer, light, overlay); }
	public void render(PoseStack pose, VertexConsumer consumer, int light, int overlay) { translateAndRotate(pose); }
	public void translateAndRotate(PoseStack pose) {}
}
