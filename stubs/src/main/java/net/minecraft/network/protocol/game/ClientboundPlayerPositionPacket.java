// Stand-in for Minecraft's ClientboundPlayerPositionPacket (not served here): plain.
package net.minecraft.network.protocol.game;

public class ClientboundPlayerPositionPacket
{
	public enum RelativeArgument {}
}
