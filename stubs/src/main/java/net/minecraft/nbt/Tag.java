// Stand-in for Minecraft's NBT Tag (not served here): a value in a tag tree.
package net.minecraft.nbt;

public interface Tag
{
	byte m_7060_();
	Tag m_6426_();
	String m_7916_();
}
