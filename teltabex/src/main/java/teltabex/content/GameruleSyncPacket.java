package teltabex.content;

import com.dev.am.mod.gamerule.Gamerules;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Server to client: the value of one mod gamerule, booleans as 1 or 0.
 */
public record GameruleSyncPacket(String gamerule, int value) {

	public void encode(FriendlyByteBuf buf) {
		buf.m_130070_(gamerule);
		buf.writeInt(value);
	}

	public static GameruleSyncPacket decode(FriendlyByteBuf buf) {
		return new GameruleSyncPacket(buf.m_130277_(), buf.readInt());
	}

	public void apply() {
		Gamerules.gameruleValuesClient.put(gamerule, value);
	}
}
