/*
 * Registers the mod's packets on one Forge SimpleChannel and sends them to a single player or to
 * the server. Each registration takes its discriminator from the shared index counter in call
 * order, which is why both sides must run registerPackets in the same order. Client-bound handlers
 * act only on packets without a sender, and server-bound ones only on packets with one. Both kinds
 * defer the handler to the main thread and mark the packet handled.
 */
package teltabex.content;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's packet channel. Both sides must register the same packets in the same order.
 */
public class Network {

	/**
	 * Client and server accept a peer only when its channel version equals this string, so
	 * changing it stops builds with another value from connecting.
	 */
	private static final String VERSION = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("am", "main"), () -> VERSION, VERSION::equals, VERSION::equals);
	/**
	 * Each registration takes the current value and then increments it, so the n-th registered
	 * packet gets id n-1; TalkAreaPacket, the ninth, gets 8.
	 */
	private static int index = 0;

	public static void registerPackets() {
		toClient(TyingBarPacket.class, TyingBarPacket::encode, TyingBarPacket::decode, TyingBarPacket::apply);
		toClient(InspectPacket.class, InspectPacket::encode, InspectPacket::decode, InspectPacket::apply);
		toClient(GameruleSyncPacket.class, GameruleSyncPacket::encode, GameruleSyncPacket::decode, GameruleSyncPacket::apply);
		toServer(LeashLengthPacket.class, LeashLengthPacket::encode, LeashLengthPacket::decode, LeashLengthPacket::apply);
		toServer(MinigameInputPacket.class, MinigameInputPacket::encode, MinigameInputPacket::decode, MinigameInputPacket::apply);
		toServer(TightenPacket.class, TightenPacket::encode, TightenPacket::decode, TightenPacket::apply);
		toServer(ChangePositionPacket.class, ChangePositionPacket::encode, ChangePositionPacket::decode, ChangePositionPacket::apply);
		toServer(HoldingChangePositionPacket.class, HoldingChangePositionPacket::encode, HoldingChangePositionPacket::decode, HoldingChangePositionPacket::apply);
		// The packet has no fields, so encoding writes nothing and decoding just builds a new
		// empty record.
		toServer(TalkAreaPacket.class, (packet, buf) -> {}, buf -> new TalkAreaPacket(), TalkAreaPacket::apply);
	}

	public static void sendToClient(ServerPlayer player, Object message) {
		// Goes only to this player's connection.
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
	}

	public static void sendToServer(Object message) {
		CHANNEL.sendToServer(message);
	}

	/**
	 * The handler runs on the client's main thread; a copy that reaches a server is dropped.
	 */
	private static <M> void toClient(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, Consumer<M> handler) {
		CHANNEL.registerMessage(index++, type, encoder, decoder, (message, context) -> {
			// A null sender means the packet came from the server, so it is on a client; a packet
			// that came from a player is ignored here.
			if (context.get().getSender() == null) {
				context.get().enqueueWork(() -> handler.accept(message));
			}
			// Set in both branches, including when the packet is dropped.
			context.get().setPacketHandled(true);
		});
	}

	/**
	 * The handler runs on the server's main thread with the sending player.
	 */
	private static <M> void toServer(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, ServerPlayer> handler) {
		CHANNEL.registerMessage(index++, type, encoder, decoder, (message, context) -> {
			// Read on the network thread and captured, so the handler still gets the player after
			// it is moved to the main thread.
			ServerPlayer sender = context.get().getSender();
			if (sender != null) {
				// enqueueWork runs the handler on the server's main thread, where game state may
				// be changed.
				context.get().enqueueWork(() -> handler.accept(message, sender));
			}
			context.get().setPacketHandled(true);
		});
	}
}
