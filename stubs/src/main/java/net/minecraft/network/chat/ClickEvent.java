// Stand-in for Minecraft's ClickEvent (not served here): plain.
package net.minecraft.network.chat;

public class ClickEvent
{
	public ClickEvent(Action action, String value) {}

	public enum Action
	{
		OPEN_URL
	}
}
