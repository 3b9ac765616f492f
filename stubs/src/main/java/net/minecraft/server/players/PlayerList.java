// Stand-in for Minecraft's PlayerList (not served here): the players online; whoever runs the server adds them; respawn, and the save and load of player data, as in Minecraft.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public abstract class PlayerList
{
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/** The saved player data by player id, as the world's playerdata folder keeps it. */
	private final Map<UUID, CompoundTag> playerData = new HashMap<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public MinecraftServer m_7873_() { return server; }
	public List<ServerPlayer> m_11314_() { return players; }
	/** Host hook: the ServerPlayer object Minecraft makes for a profile. */
	public ServerPlayer newPlayer(ServerLevel level, GameProfile profile) { return new ServerPlayer(server, level, profile); }

	/** As respawn: a new player for the same profile takes the connection, restores from the old one and replaces it in the list and the level. */
	public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything)
	{
		players.remove(player);
		player.m_146870_();
		ServerPlayer respawned = newPlayer((ServerLevel) player.f_19853_, player.m_36316_());
		respawned.f_8906_ = player.f_8906_;
		respawned.restoreFrom(player, keepEverything);
		respawned.f_19853_.m_7967_(respawned);
		players.add(respawned);
		return respawned;
	}

	/** As load: the player takes what was saved of it, if anything. */
	public CompoundTag m_11224_(ServerPlayer player)
	{
		CompoundTag saved = playerData.get(player.m_142081_());
		if(saved != null) player.m_20258_(saved);
		return saved;
	}
	protected void m_6765_(ServerPlayer player) { playerData.put(player.m_142081_(), player.m_20240_(new CompoundTag())); }
	/** As remove: the player is saved, then leaves the level and the list. */
	public void m_11286_(ServerPlayer player)
	{
		m_6765_(player);
		player.m_146870_();
		players.remove(player);
	}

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
