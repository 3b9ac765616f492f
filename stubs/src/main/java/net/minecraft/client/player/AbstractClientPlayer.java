// Stand-in for Minecraft's AbstractClientPlayer (not served here): plain.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player
{
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) { super(level, new BlockPos(0, 0, 0), 0, profile); }

	/**
	 * Always "default"; Minecraft may say "slim" by skin.
	 */
	public String m_108564_() { return "default"; }
}
