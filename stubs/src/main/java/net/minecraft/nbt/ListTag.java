// Stand-in for Minecraft's ListTag (not served here): a list of tags with Minecraft's typed getters.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag
{
	private final List<Tag> tags = new ArrayList<>();

	@Override public Tag get(int index) { return tags.get(index); }
	@Override public int size() { return tags.size(); }
	/**
	 * Takes any tag type; Minecraft's ListTag throws when it differs from the type already held.
	 */
	@Override public void add(int index, Tag tag) { tags.add(index, tag); }
	public CompoundTag m_128728_(int index) { return index < tags.size() && tags.get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public double m_128772_(int index) { return index < tags.size() && tags.get(index) instanceof NumericTag tag ? tag.m_7061_() : 0; }

	@Override public byte m_7060_() { return 9; }
	@Override public ListTag m_6426_()
	{
		ListTag copy = new ListTag();
		tags.forEach(tag -> copy.add(tag.m_6426_()));
		return copy;
	}
	@Override public String m_7916_() { return tags.stream().map(Tag::m_7916_).collect(Collectors.joining(",", "[", "]")); }
	@Override public String toString() { return m_7916_(); }
}
