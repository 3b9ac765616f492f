// Stand-in for Minecraft's ClientboundSetEntityLinkPacket (not served here): the ids of a leashed entity and its holder.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundSetEntityLinkPacket implements Packet<ClientGamePacketListener>
{
	private final int sourceId;
	private final int destId;

	public ClientboundSetEntityLinkPacket(Entity source, Entity destination)
	{
		this.sourceId = source.m_142049_();
		this.destId = destination == null ? 0 : destination.m_142049_();
	}

	public int m_133172_() { return sourceId; }
	public int m_133175_() { return destId; }
}
