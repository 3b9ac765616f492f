// Stand-in for Minecraft's Packet (not served here): plain.
package net.minecraft.network.protocol;

public interface Packet<T>
{
}
