// Stand-in for Minecraft's Font (not served here): plain, draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class Font
{
	public int m_92763_(PoseStack pose, Component text, float x, float y, int color) { return 0; }
	public int m_92852_(FormattedText text) { return 0; }
}
