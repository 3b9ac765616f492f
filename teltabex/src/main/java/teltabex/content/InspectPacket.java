package teltabex.content;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;

/**
 * Server to client: opens the inspect screen for the player with this UUID. A target that is not
 * a player in the client's level, or a client without a level, opens nothing.
 */
public record InspectPacket(UUID target) {

	public void encode(FriendlyByteBuf buf) {
		buf.m_130077_(target);
	}

	public static InspectPacket decode(FriendlyByteBuf buf) {
		return new InspectPacket(buf.m_130259_());
	}

	public void apply() {
		if (Minecraft.m_91087_().f_91073_ != null) {
			SlaveScreenHelper.openSlaveScreen(Minecraft.m_91087_().f_91073_.m_46003_(target));
		}
	}
}
