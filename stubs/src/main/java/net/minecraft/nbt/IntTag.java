// Stand-in for Minecraft's IntTag (not served here): an int.
package net.minecraft.nbt;

public class IntTag extends NumericTag
{
	private IntTag(int value) { super(value); }

	public static IntTag m_128679_(int value) { return new IntTag(value); }
	@Override public byte m_7060_() { return 3; }
	@Override public String m_7916_() { return Integer.toString(m_7047_()); }
}
