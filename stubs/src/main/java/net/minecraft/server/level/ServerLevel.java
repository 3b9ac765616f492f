// Stand-in for Minecraft's ServerLevel (not served here): the server's Level; its game rules are the server's; its sounds go to the players.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);

	public ServerLevel(MinecraftServer server)
	{
		super(false);
		this.server = server;
	}

	@Override public MinecraftServer m_142572_() { return server; }
	@Override public GameRules m_46469_() { return server.m_129900_(); }
	/** As playSound: every player but the one it is played for hears it, through its connection (a server without a player list has none). */
	@Override public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
		if(server.m_6846_() != null) for(ServerPlayer listener : server.m_6846_().m_11314_())
			if(listener != player && listener.f_8906_ != null) listener.f_8906_.m_141995_(new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch));
	}
	public ServerChunkCache m_7726_() { return chunkSource; }
	public Entity m_8791_(UUID id) { return entities.stream().filter(entity -> !entity.isRemoved() && entity.m_142081_().equals(id)).findFirst().orElse(null); }
}
