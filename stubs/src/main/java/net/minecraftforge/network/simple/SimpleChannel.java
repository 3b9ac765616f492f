// Stand-in for Forge's SimpleChannel (not served here): delivers in-process; each message is encoded to a
// FriendlyByteBuf, decoded and handed to its handler on the receiving side.
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleChannel
{
	private static final Logger LOGGER = LoggerFactory.getLogger(SimpleChannel.class);

	/** Host hook: the player whose client runs in this host, the sender of what it sends (a dedicated-server host has no client of its own). */
	public static volatile ServerPlayer clientPlayer;

	private record MessageType<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final ResourceLocation name;
	private final Map<Class<?>, MessageType<?>> types = new ConcurrentHashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
	{
		if(types.putIfAbsent(type, new MessageType<>(encoder, decoder, handler)) != null) throw new IllegalArgumentException("Message type registered twice: " + type);
	}

	/** To a player: the client-side handler runs, with no sender, when that player's client is the host's; other clients are elsewhere. */
	public <M> void send(PacketDistributor.PacketTarget target, M message)
	{
		if(clientPlayer != null && target.player().m_142081_().equals(clientPlayer.m_142081_())) deliver(message, null);
	}

	/** The server-side handler runs with clientPlayer as the sender. */
	public <M> void sendToServer(M message) { deliver(message, clientPlayer); }

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender)
	{
		MessageType<M> type = (MessageType<M>) types.get(message.getClass());
		if(type == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		type.encoder().accept(message, buffer);
		M received = type.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		// A failing handler on the receiving side does not fail the sender, as over a real connection.
		try { type.handler().accept(received, () -> context); }
		catch(RuntimeException e) { LOGGER.error("Error handling {} on channel {}", message.getClass().getName(), name, e); }
	}
}
