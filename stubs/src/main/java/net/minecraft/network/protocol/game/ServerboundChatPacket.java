// Stand-in for Minecraft's ServerboundChatPacket (not served here): a chat line a player sends.
package net.minecraft.network.protocol.game;

public class ServerboundChatPacket
{
	private final String message;

	public ServerboundChatPacket(String message) { this.message = message.length() > 256 ? message.substring(0, 256) : message; }

	public String getMessage() { return message; }
}
