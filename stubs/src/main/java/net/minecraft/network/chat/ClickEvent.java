// Stand-in for Minecraft's ClickEvent (not served here): plain, stores what it is given.
package net.minecraft.network.chat;

public class ClickEvent
{
	private final Action action;
	private final String value;

	public ClickEvent(Action action, String value) { this.action = action; this.value = value; }

	public enum Action
	{
		OPEN_URL
	}
}
