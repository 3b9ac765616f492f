// Stand-in for Minecraft's MutableComponent (not served here): a Component whose style and siblings can change.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component
{
	MutableComponent m_130948_(Style style);
	MutableComponent m_7220_(Component sibling);

	default MutableComponent m_130946_(String text) { return m_7220_(new TextComponent(text)); }
	default MutableComponent m_130938_(UnaryOperator<Style> styler) { return m_130948_(styler.apply(m_7383_())); }
	default MutableComponent m_130940_(ChatFormatting format) { return m_130948_(m_7383_().applyFormat(format)); }
	default MutableComponent m_130944_(ChatFormatting... formats)
	{
		for(ChatFormatting format : formats) m_130940_(format);
		return this;
	}
}
