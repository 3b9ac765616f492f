// Stand-in for Minecraft's ServerGamePacketListenerImpl (not served here): chat and commands flow as in Minecraft; packets go nowhere.
package net.minecraft.server.network;

import java.util.Collections;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl
{
	private final MinecraftServer server;
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player)
	{
		this.server = server;
		this.f_9743_ = player;
		player.f_8906_ = this;
	}

	public void m_141995_(Packet<?> packet) {}

	public void teleport(double x, double y, double z, float yRot, float xRot) { teleport(x, y, z, yRot, xRot, Collections.emptySet(), false); }
	public void m_143617_(double x, double y, double z, float yRot, float xRot, Set<ClientboundPlayerPositionPacket.RelativeArgument> relative, boolean dismount) { teleport(x, y, z, yRot, xRot, relative, dismount); }
	/**
	 * Moves the player at once; Minecraft sends a position packet and waits for the client to
	 * confirm. Relative flags and dismount are ignored here.
	 */
	public void teleport(double x, double y, double z, float yRot, float xRot, Set<ClientboundPlayerPositionPacket.RelativeArgument> relative, boolean dismount) { f_9743_.m_19890_(x, y, z, yRot, xRot); }

	public void handleChat(ServerboundChatPacket packet)
	{
		// Only trimmed; Minecraft also collapses inner spaces and drops the connection on illegal
		// characters.
		String message = packet.getMessage().trim();
		if(message.startsWith("/")) handleChat(new TextFilter.FilteredText(message, message));
		else filterTextPacket(message, this::handleChat);
	}

	private void filterTextPacket(String text, Consumer<TextFilter.FilteredText> consumer) { consumer.accept(new TextFilter.FilteredText(text, text)); }

	private void handleChat(TextFilter.FilteredText text)
	{
		String raw = text.getRaw();
		if(raw.startsWith("/")) { handleCommand(raw); return; }
		Component message = new TranslatableComponent("chat.type.text", this.f_9743_.getDisplayName(), raw);
		this.server.m_6846_().broadcastMessage(message, player -> message, ChatType.CHAT, this.f_9743_.m_142081_());
	}

	private void handleCommand(String command)
	{
		CommandSourceStack source = this.f_9743_.m_20203_();
		this.server.m_129892_().m_82117_(source, command);
	}
}
