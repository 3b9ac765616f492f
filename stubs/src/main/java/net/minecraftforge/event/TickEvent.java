// Stand-in for Forge's TickEvent (not served here): PlayerTickEvent, posted by the host before and after each player's tick.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event
{
	public enum Phase { START, END }

	public TickEvent(Phase phase) {}

	public static class PlayerTickEvent extends TickEvent
	{
		public PlayerTickEvent(Phase phase, Player player)
		{
			super(phase);
		}
	}
}
