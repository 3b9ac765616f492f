// Stand-in for Forge's NetworkEvent (not served here): its Context, handed to a packet handler.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event
{
	public static class Context
	{
		private final ServerPlayer sender;

		public Context(ServerPlayer sender)
		{
			this.sender = sender;
		}

		/** The sending player on the server side; null on the client side. */
		public ServerPlayer getSender() { return sender; }

		public void setPacketHandled(boolean handled) {}

		/** Delivery already runs on the host's main thread, so the work runs at once. */
		public CompletableFuture<Void> enqueueWork(Runnable work)
		{
			work.run();
			return CompletableFuture.completedFuture(null);
		}
	}
}
