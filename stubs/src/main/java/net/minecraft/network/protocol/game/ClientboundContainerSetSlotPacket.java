// Stand-in for Minecraft's ClientboundContainerSetSlotPacket (not served here): plain.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public class ClientboundContainerSetSlotPacket implements Packet<ClientGamePacketListener>
{
	public ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack itemStack) {}
}
