// Stand-in for Minecraft's ServerLevel (not served here): the server's Level; its game rules are the server's.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel(MinecraftServer server)
	{
		super(false);
		this.server = server;
	}

	@Override public MinecraftServer m_142572_() { return server; }
	@Override public GameRules m_46469_() { return server.m_129900_(); }
	public ServerChunkCache m_7726_() { return chunkSource; }
	public Entity m_8791_(UUID id) { return entities.stream().filter(entity -> !entity.isRemoved() && entity.m_142081_().equals(id)).findFirst().orElse(null); }
}
