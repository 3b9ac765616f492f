// Stand-in for Minecraft's ClientPacketListener (not served here): plain.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData;
import net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener
{
	private ClientLevel f_104889_;

	public void handleEntityLinkPacket(ClientboundSetEntityLinkPacket packet)
	{
		Entity source = this.f_104889_.getEntity(packet.m_133172_());
	}
	public void updateLevelChunk(int x, int z, ClientboundLevelChunkPacketData data) {}
}
