// Stand-in for Minecraft's ListTag (not served here): a real list of tags.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag
{
	private final List<Tag> list = new ArrayList<>();

	@Override public Tag get(int index) { return list.get(index); }
	@Override public Tag set(int index, Tag tag) { return list.set(index, tag); }
	@Override public void add(int index, Tag tag) { list.add(index, tag); }
	@Override public Tag remove(int index) { return list.remove(index); }
	@Override public int size() { return list.size(); }

	public CompoundTag m_128728_(int index) { return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public String m_128778_(int index) { return index >= 0 && index < size() ? get(index).m_7916_() : ""; }
	public int m_128763_(int index) { return index >= 0 && index < size() && get(index) instanceof IntTag tag ? tag.m_7047_() : 0; }
	public float m_128775_(int index) { return index >= 0 && index < size() && get(index) instanceof FloatTag tag ? tag.m_7057_() : 0; }
	public byte m_7264_() { return isEmpty() ? 0 : get(0).m_7060_(); }
	@Override public byte m_7060_() { return 9; }
	@Override public ListTag m_6426_()
	{
		ListTag copy = new ListTag();
		for(Tag tag : list) copy.add(tag.m_6426_());
		return copy;
	}
	@Override public String m_7916_() { return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]")); }
	@Override public String toString() { return m_7916_(); }
}
