// Stand-in for Minecraft's Style (not served here): an immutable set of text formats; each with* gives a new Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style
{
	public static final Style f_131099_ = new Style(null, null, null, null, null);
	private final Object color;
	private final Boolean italic;
	private final Boolean underlined;
	private final ClickEvent clickEvent;
	private final HoverEvent hoverEvent;

	private Style(Object color, Boolean italic, Boolean underlined, ClickEvent clickEvent, HoverEvent hoverEvent)
	{
		this.color = color;
		this.italic = italic;
		this.underlined = underlined;
		this.clickEvent = clickEvent;
		this.hoverEvent = hoverEvent;
	}

	public Style m_131140_(ChatFormatting color) { return new Style(color, italic, underlined, clickEvent, hoverEvent); }
	public Style m_178520_(int color) { return new Style(color, italic, underlined, clickEvent, hoverEvent); }
	public Style m_131155_(Boolean italic) { return new Style(color, italic, underlined, clickEvent, hoverEvent); }
	public Style m_131162_(Boolean underlined) { return new Style(color, italic, underlined, clickEvent, hoverEvent); }
	public Style m_131142_(ClickEvent clickEvent) { return new Style(color, italic, underlined, clickEvent, hoverEvent); }
	public Style m_131144_(HoverEvent hoverEvent) { return new Style(color, italic, underlined, clickEvent, hoverEvent); }
	/**
	 * Only ITALIC is special here: any other format, UNDERLINE or BOLD too, becomes the color,
	 * where Minecraft sets the matching flag or clears all on RESET.
	 */
	public Style applyFormat(ChatFormatting format) { return format == ChatFormatting.ITALIC ? m_131155_(true) : m_131140_(format); }
}
