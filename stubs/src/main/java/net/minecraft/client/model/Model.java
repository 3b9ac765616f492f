// Stand-in for Minecraft's Model (not served here): plain; renderToBuffer is the name mixins target, m_7695_ the one code calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public abstract class Model
{
	public abstract void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha);
	public void renderToBuffer(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { m_7695_(pose, consumer, light, overlay, red, green, blue, alpha); }
}
