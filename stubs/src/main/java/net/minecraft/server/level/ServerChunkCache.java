// Stand-in for Minecraft's ServerChunkCache (not served here): plain, sends nothing.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ServerChunkCache
{
	public void m_8394_(Entity entity, Packet<?> packet) {}
}
