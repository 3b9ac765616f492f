// Stand-in for Minecraft's GameEvent (not served here): plain, stores its name.
package net.minecraft.world.level.gameevent;

public class GameEvent
{
	public static final GameEvent f_157806_ = new GameEvent("eat");
	private final String name;

	public GameEvent(String name) { this.name = name; }
}
