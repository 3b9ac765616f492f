// Stand-in for Minecraft's MultiPlayerGameMode (not served here): the client's side of the player's clicks, which in the game
// sends each to the server; plain, it does nothing, and the host's client gives one that hands the click to its server.
package net.minecraft.client.multiplayer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MultiPlayerGameMode
{
	/** attack: the player hits the target. */
	public void m_105223_(Player player, Entity target) {}
	/** interact: the player right-clicks the target. */
	public void m_105226_(Player player, Entity target, InteractionHand hand) {}
	/** useItem: the player right-clicks with the held item, at no block or entity. */
	public void m_105235_(Player player, Level level, InteractionHand hand) {}
}
