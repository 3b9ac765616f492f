// Stand-in for Minecraft's TextComponent (not served here): literal text.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent
{
	private final String text;

	public TextComponent(String text) { this.text = text; }

	@Override public String m_6111_() { return text; }
	@Override public TextComponent m_6879_() { return new TextComponent(text); }
}
