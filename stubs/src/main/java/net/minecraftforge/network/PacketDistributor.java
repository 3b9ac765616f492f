// Stand-in for Forge's PacketDistributor (not served here): the targets the mod sends to, one player or the server.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T>
{
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER);

	private final NetworkDirection direction;

	private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction, input); }
	public PacketTarget noArg() { return new PacketTarget(direction, () -> null); }

	/** The direction, and the player a client-bound packet goes to. */
	public record PacketTarget(NetworkDirection direction, Supplier<?> target) {}
}
