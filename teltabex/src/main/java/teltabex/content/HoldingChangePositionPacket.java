package teltabex.content;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

/**
 * Client to server: whether the sender holds the change position key.
 */
public record HoldingChangePositionPacket(boolean holding) {

	public void encode(FriendlyByteBuf buf) {
		buf.writeBoolean(holding);
	}

	public static HoldingChangePositionPacket decode(FriendlyByteBuf buf) {
		return new HoldingChangePositionPacket(buf.readBoolean());
	}

	public void apply(ServerPlayer sender) {
		((BondageAccess) sender).abduction$setHoldingChangePositionKey(holding);
	}
}
