// Stand-in for Minecraft's GuiComponent (not served here): plain, draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent
{
	public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) {}
	public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {}
}
