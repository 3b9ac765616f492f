// Stand-in for Minecraft's Component (not served here): text with a style and sibling texts.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText
{
	String m_6111_();
	List<Component> m_7360_();
	Style m_7383_();
	MutableComponent m_6881_();

	default String getString()
	{
		StringBuilder text = new StringBuilder(m_6111_());
		for(Component sibling : m_7360_()) text.append(sibling.getString());
		return text.toString();
	}
}
