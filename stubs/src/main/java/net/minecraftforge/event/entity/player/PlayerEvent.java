// Stand-in for Forge's PlayerEvent (not served here): an event about one player, PlayerLoggedInEvent and Clone.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	private final Player player;

	public PlayerEvent(Player player)
	{
		super(player);
		this.player = player;
	}

	public Player getPlayer() { return player; }

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(Player player) { super(player); }
	}

	/**
	 * Has no wasDeath flag, unlike Forge's Clone.
	 */
	public static class Clone extends PlayerEvent
	{
		private final Player original;

		public Clone(Player player, Player original) { super(player); this.original = original; }

		public Player getOriginal() { return original; }
	}
}
