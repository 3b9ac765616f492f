// Stand-in for Forge's ServerStartedEvent (not served here): posted by the host once the server has started.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStartedEvent extends Event
{
	public ServerStartedEvent(MinecraftServer server) {}
}
