// Stand-in for Minecraft's RenderSystem (not served here): plain, draws nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem
{
	private static final PoseStack modelViewStack = new PoseStack();

	public static void m_157182_() {}
	public static void m_157183_() {}
	public static PoseStack m_157191_() { return modelViewStack; }
	public static void m_157429_(float red, float green, float blue, float alpha) {}
	public static void m_157456_(int unit, ResourceLocation texture) {}
	public static void m_69458_(boolean flag) {}
	public static void m_69481_() {}
	public static void m_69482_() {}
}
