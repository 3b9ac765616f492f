// Stand-in for Forge's PacketDistributor (not served here): the target the mod sends to, one player.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T>
{
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

	private final NetworkDirection direction;

	private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction); }

	/** The direction a packet goes in. */
	public record PacketTarget(NetworkDirection direction) {}
}
