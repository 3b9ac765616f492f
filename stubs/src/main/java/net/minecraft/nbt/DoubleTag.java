// Stand-in for Minecraft's DoubleTag (not served here): a double, as positions are saved.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag
{
	private DoubleTag(double value) { super(value); }

	public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }
	@Override public byte m_7060_() { return 6; }
	@Override public String m_7916_() { return m_7061_() + "d"; }
}
