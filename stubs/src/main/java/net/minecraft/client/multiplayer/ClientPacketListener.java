// Stand-in for Minecraft's ClientPacketListener (not served here): the client's end of the connection, for the packets the host hands it.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData;
import net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener
{
	private ClientLevel f_104889_;

	public ClientPacketListener(ClientLevel level) { this.f_104889_ = level; }

	/** As handleEntityLinkPacket: vanilla looks the leashed entity up; its leash itself is for the mod's hook (mobs are not mirrored here). */
	public void handleEntityLinkPacket(ClientboundSetEntityLinkPacket packet)
	{
		Entity source = this.f_104889_.getEntity(packet.m_133172_());
	}
	public void updateLevelChunk(int x, int z, ClientboundLevelChunkPacketData data) {}
}
