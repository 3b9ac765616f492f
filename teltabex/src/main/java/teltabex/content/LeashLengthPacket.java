package teltabex.content;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

/**
 * Client to server: lengthens (positive) or shortens the leashes the sender holds, within 1 to 10
 * blocks.
 */
public record LeashLengthPacket(float change) {

	public void encode(FriendlyByteBuf buf) {
		buf.writeFloat(change);
	}

	public static LeashLengthPacket decode(FriendlyByteBuf buf) {
		return new LeashLengthPacket(buf.readFloat());
	}

	public void apply(ServerPlayer sender) {
		BondageAccess holder = (BondageAccess) sender;
		holder.abduction$setLeashLength(Math.max(1f, Math.min(10f, holder.abduction$getLeashLength() + change)));
	}
}
