// Stand-in for Minecraft's RenderSystem (not served here): plain, draws nothing; holds the shader textures it is given.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

/**
 * Every empty method here changes no render state, unlike Minecraft's RenderSystem, which acts on
 * the renderer.
 */
public class RenderSystem
{
	private static final PoseStack modelViewStack = new PoseStack();
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

	public static void m_157182_() {}
	public static void m_157183_() {}
	public static PoseStack m_157191_() { return modelViewStack; }
	public static void m_157429_(float red, float green, float blue, float alpha) {}
	public static void m_157456_(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
	public static ResourceLocation m_157203_(int unit) { return shaderTextures[unit]; }
	public static void m_69458_(boolean flag) {}
	public static void m_69481_() {}
	public static void m_69482_() {}
}
