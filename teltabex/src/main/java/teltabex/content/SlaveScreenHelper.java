/*
 * Builds a SlaveScreen for the given player and passes it to the client's m_91152_; a null player
 * does nothing.
 */
package teltabex.content;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class SlaveScreenHelper {
	public static void openSlaveScreen(Player player) {
		if(player == null) return;
		Minecraft.m_91087_().m_91152_(new SlaveScreen(player));
	}
}
