// Stand-in for Minecraft's NumericTag (not served here): a number tag read as any numeric type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag
{
	private final Number value;

	protected NumericTag(Number value) { this.value = value; }

	public int m_7047_() { return value.intValue(); }
	public float m_7057_() { return value.floatValue(); }
	public double m_7061_() { return value.doubleValue(); }
	public byte m_7063_() { return value.byteValue(); }
	@Override public Tag m_6426_() { return this; }
	@Override public boolean equals(Object other) { return other != null && other.getClass() == getClass() && value.equals(((NumericTag) other).value); }
	@Override public int hashCode() { return value.hashCode(); }
	@Override public String toString() { return m_7916_(); }
}
