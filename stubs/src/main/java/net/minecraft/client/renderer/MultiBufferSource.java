// Stand-in for Minecraft's MultiBufferSource (not served here): plain.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource
{
	VertexConsumer m_6299_(RenderType type);
}
