// Stand-in for Minecraft's Font (not served here): draws nothing; the text it draws is kept with what GuiComponent keeps.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class Font
{
	public int m_92763_(PoseStack pose, Component text, float x, float y, int color)
	{
		GuiComponent.drawnText.add(text.getString());
		return 0;
	}
	public int m_92852_(FormattedText text) { return 0; }
}
