// Stand-in for Minecraft's PlayerList (not served here): the players online; whoever runs the server adds them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public abstract class PlayerList
{
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public MinecraftServer m_7873_() { return server; }
	public List<ServerPlayer> m_11314_() { return players; }
	public ServerPlayer m_11259_(UUID id) { return players.stream().filter(player -> player.m_142081_().equals(id)).findFirst().orElse(null); }

	public void broadcastMessage(Component message, Function<ServerPlayer, Component> messageFor, ChatType type, UUID sender)
	{
		this.server.sendMessage(message, sender);
		for(ServerPlayer player : players)
		{
			Component forPlayer = messageFor.apply(player);
			if(forPlayer != null) player.sendMessage(forPlayer, type, sender);
		}
	}
}
