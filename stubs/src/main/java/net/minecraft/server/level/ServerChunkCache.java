// Stand-in for Minecraft's ServerChunkCache (not served here): sends an entity's packets to the players of its level.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ServerChunkCache
{
	private final ServerLevel f_8329_;

	public ServerChunkCache(ServerLevel level) { this.f_8329_ = level; }

	/** As broadcastAndSend: to the players tracking the entity and to the entity itself; in one level every player tracks every other. */
	public void m_8394_(Entity entity, Packet<?> packet)
	{
		for(ServerPlayer player : f_8329_.m_142572_().m_6846_().m_11314_())
			if(player.f_19853_ == f_8329_ && player.f_8906_ != null) player.f_8906_.m_141995_(packet);
	}
}
