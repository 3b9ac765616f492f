// Stand-in for Forge's ClientPlayerNetworkEvent (not served here): LoggedOutEvent, fired as the client leaves its server
// (the mod listens to none of these, so the stand-in carries none of the event's game mode, player and connection).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event
{
	public static class LoggedOutEvent extends ClientPlayerNetworkEvent {}
}
