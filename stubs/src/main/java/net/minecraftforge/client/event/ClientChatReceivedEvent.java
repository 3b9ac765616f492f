// Stand-in for Forge's ClientChatReceivedEvent (not served here): a chat message as the client receives it.
package net.minecraftforge.client.event;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ClientChatReceivedEvent extends Event
{
	private final Component message;
	private final UUID senderUUID;

	public ClientChatReceivedEvent(Component message, UUID senderUUID)
	{
		this.message = message;
		this.senderUUID = senderUUID;
	}

	public Component getMessage() { return message; }
	public UUID getSenderUUID() { return senderUUID; }
}
