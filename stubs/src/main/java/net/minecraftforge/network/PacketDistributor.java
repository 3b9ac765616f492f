// Stand-in for Forge's PacketDistributor (not served here): the target the mod sends to, one player.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T>
{
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) { return new PacketTarget((ServerPlayer) input.get()); }

	public record PacketTarget(ServerPlayer player) {}
}
