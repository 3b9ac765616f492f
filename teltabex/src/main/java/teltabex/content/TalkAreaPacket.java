package teltabex.content;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;

/**
 * Client to server, no data: switches the sender's talk area between unlimited (-1) and their
 * stored preference; with no preference stored (0) it stays unlimited.
 */
public record TalkAreaPacket() {

	public void apply(ServerPlayer sender) {
		RoleplayAccess roleplay = (RoleplayAccess) sender;
		int area = roleplay.abduction$getTalkArea() < 0 && roleplay.abduction$getTalkAreaPreference() > 0 ? roleplay.abduction$getTalkAreaPreference() : -1;
		roleplay.abduction$setTalkArea(area);
		sender.m_5661_(area < 0 ? new TranslatableComponent("command.talkarea.unlimited") : new TranslatableComponent("command.talkarea.set", area), true);
	}
}
