package teltabex.content;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Chat to the players around a player, who is left out.
 */
public class ChatHelper {

	public static void sendMessageToOtherPlayers(ServerPlayer player, int radius, Component message) {
		for (ServerPlayer other : getOtherPlayersInRadius(player, radius)) {
			other.m_6352_(message, player.m_142081_());
		}
	}

	/**
	 * The other players in the same level within radius blocks.
	 */
	public static List<ServerPlayer> getOtherPlayersInRadius(ServerPlayer player, int radius) {
		return player.m_20194_().m_6846_().m_11314_().stream()
				.filter(other -> other != player && other.f_19853_ == player.f_19853_ && other.m_20270_(player) <= radius)
				.toList();
	}
}
