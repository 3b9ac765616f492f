// Stand-in for Minecraft's ClientboundLevelChunkPacketData (not served here): plain.
package net.minecraft.network.protocol.game;

public class ClientboundLevelChunkPacketData
{
}
