// Stand-in for Minecraft's ClientGamePacketListener (not served here): plain.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener
{
}
