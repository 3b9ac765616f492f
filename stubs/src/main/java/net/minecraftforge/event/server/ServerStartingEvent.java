// Stand-in for Forge's ServerStartingEvent (not served here): posted by the host as the server starts, once its levels are loaded and before the first tick.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event
{
	private final MinecraftServer server;

	public ServerStartingEvent(MinecraftServer server) { this.server = server; }

	public MinecraftServer getServer() { return server; }
}
