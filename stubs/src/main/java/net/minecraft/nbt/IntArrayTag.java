// Stand-in for Minecraft's IntArrayTag (not served here): an int array, also how UUIDs are stored.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag implements Tag
{
	private final int[] values;

	public IntArrayTag(int[] values) { this.values = values; }

	public int[] m_128648_() { return values; }
	@Override public byte m_7060_() { return 11; }
	@Override public Tag m_6426_() { return new IntArrayTag(values.clone()); }
	@Override public String m_7916_() { return "[I;" + Arrays.toString(values).substring(1); }
	@Override public boolean equals(Object other) { return other instanceof IntArrayTag tag && Arrays.equals(values, tag.values); }
	@Override public int hashCode() { return Arrays.hashCode(values); }
	@Override public String toString() { return m_7916_(); }
}
