// Stand-in for Minecraft's GuiComponent (not served here): draws nothing; keeps what was drawn (textures blitted, text written).
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiComponent
{
	/** Host hook: the texture of each blit since the host last cleared it. */
	public static final List<ResourceLocation> blitTextures = new ArrayList<>();
	/** Host hook: each text drawn since the host last cleared it. */
	public static final List<String> drawnText = new ArrayList<>();

	public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) { drawnText.add(text); }
	public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { blitTextures.add(RenderSystem.m_157203_(0)); }
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { blitTextures.add(RenderSystem.m_157203_(0)); }
}
