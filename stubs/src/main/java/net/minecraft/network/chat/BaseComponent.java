// Stand-in for Minecraft's BaseComponent (not served here): stores the style and siblings of a text.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComponent implements MutableComponent
{
	protected final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	public abstract BaseComponent m_6879_();

	@Override public List<Component> m_7360_() { return siblings; }
	@Override public Style m_7383_() { return style; }
	@Override public MutableComponent m_130948_(Style style) { this.style = style; return this; }
	@Override public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
	@Override public MutableComponent m_6881_()
	{
		BaseComponent copy = m_6879_();
		copy.siblings.addAll(siblings);
		copy.style = style;
		return copy;
	}
	/**
	 * Gives the plain text; Minecraft's components print their class, style and siblings instead.
	 */
	@Override public String toString() { return getString(); }
}
