// Stand-in for Minecraft's CompoundTag (not served here): a real key-to-tag store with Minecraft's typed getters.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag
{
	/**
	 * Keeps insertion order, so keys and the m_7916_ text follow put order; Minecraft's
	 * CompoundTag holds a HashMap, whose order is not fixed.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Set<String> m_128431_() { return tags.keySet(); }
	public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
	public void m_128344_(String key, byte value) { tags.put(key, ByteTag.m_128266_(value)); }
	public void m_128405_(String key, int value) { tags.put(key, IntTag.m_128679_(value)); }
	public void m_128350_(String key, float value) { tags.put(key, FloatTag.m_128566_(value)); }
	public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }
	public void m_128379_(String key, boolean value) { tags.put(key, ByteTag.m_128273_(value)); }
	public void m_128362_(String key, UUID value) { tags.put(key, NbtUtils.m_129226_(value)); }
	public UUID m_128342_(String key) { return NbtUtils.m_129233_(tags.get(key)); }
	public boolean m_128403_(String key) { return tags.get(key) instanceof IntArrayTag tag && tag.m_128648_().length == 4; }
	public Tag m_128423_(String key) { return tags.get(key); }
	public byte m_128435_(String key) { Tag tag = tags.get(key); return tag == null ? 0 : tag.m_7060_(); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public boolean m_128425_(String key, int type)
	{
		int found = m_128435_(key);
		return found == type || type == 99 && found >= 1 && found <= 6;
	}
	public byte m_128445_(String key) { return tags.get(key) instanceof NumericTag tag ? tag.m_7063_() : 0; }
	public int m_128451_(String key) { return tags.get(key) instanceof NumericTag tag ? tag.m_7047_() : 0; }
	public float m_128457_(String key) { return tags.get(key) instanceof NumericTag tag ? tag.m_7057_() : 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof StringTag tag ? tag.m_7916_() : ""; }
	public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag tag && (tag.isEmpty() || tag.get(0).m_7060_() == type) ? tag : new ListTag(); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public void m_128473_(String key) { tags.remove(key); }

	@Override public byte m_7060_() { return 10; }
	@Override public CompoundTag m_6426_()
	{
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
		return copy;
	}
	@Override public String m_7916_() { return tags.entrySet().stream().map(entry -> entry.getKey() + ":" + entry.getValue()).collect(Collectors.joining(",", "{", "}")); }
	@Override public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }
	@Override public int hashCode() { return tags.hashCode(); }
	@Override public String toString() { return m_7916_(); }
}
