// Stand-in for Minecraft's VertexConsumer (not served here): plain.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

public interface VertexConsumer
{
	void m_5752_();
	VertexConsumer m_85950_(float red, float green, float blue, float alpha);
	VertexConsumer m_85969_(int light);
	VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z);
}
