// Stand-in for Minecraft's FriendlyByteBuf (not served here): wraps a netty ByteBuf with the reads and writes packets use.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FriendlyByteBuf
{
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public FriendlyByteBuf writeBoolean(boolean value) { source.writeBoolean(value); return this; }
	public boolean readBoolean() { return source.readBoolean(); }
	public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
	public int readInt() { return source.readInt(); }
	public FriendlyByteBuf writeLong(long value) { source.writeLong(value); return this; }
	public long readLong() { return source.readLong(); }
	public FriendlyByteBuf writeFloat(float value) { source.writeFloat(value); return this; }
	public float readFloat() { return source.readFloat(); }

	public FriendlyByteBuf m_130130_(int value)
	{
		while((value & -128) != 0) { source.writeByte(value & 127 | 128); value >>>= 7; }
		source.writeByte(value);
		return this;
	}
	public int m_130242_()
	{
		int value = 0, shift = 0;
		byte next;
		// No size limit here; Minecraft's readVarInt throws once a VarInt runs past five bytes.
		do { next = source.readByte(); value |= (next & 127) << shift; shift += 7; } while((next & 128) != 0);
		return value;
	}
	public FriendlyByteBuf m_130077_(UUID id) { writeLong(id.getMostSignificantBits()); return writeLong(id.getLeastSignificantBits()); }
	public UUID m_130259_() { return new UUID(readLong(), readLong()); }
	public FriendlyByteBuf m_130070_(String text)
	{
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		source.writeBytes(bytes);
		return this;
	}
	public String m_130277_()
	{
		// Reads any length; Minecraft's readUtf rejects strings over its 32767 limit.
		byte[] bytes = new byte[m_130242_()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
	public FriendlyByteBuf m_130068_(Enum<?> value) { return m_130130_(value.ordinal()); }
	public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }
}
