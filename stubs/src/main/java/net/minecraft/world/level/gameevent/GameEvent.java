// Stand-in for Minecraft's GameEvent (not served here): plain.
package net.minecraft.world.level.gameevent;

public class GameEvent
{
	public static final GameEvent f_157806_ = new GameEvent("eat");

	public GameEvent(String name) {}
}
