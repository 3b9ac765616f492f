// Stand-in for Minecraft's StringRepresentable (not served here): a value with a serialized name, an enum's in lower case.
package net.minecraft.util;

import java.util.Locale;

public interface StringRepresentable
{
	default String m_7912_() { return ((Enum<?>) this).name().toLowerCase(Locale.ROOT); }
}
