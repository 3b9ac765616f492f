// Stand-in for Minecraft's HoverEvent (not served here): plain, stores what it is given.
package net.minecraft.network.chat;

public class HoverEvent
{
	private final Action<?> action;
	private final Object value;

	public <T> HoverEvent(Action<T> action, T value) { this.action = action; this.value = value; }

	public static class Action<T>
	{
		public static final Action<Component> f_130831_ = new Action<>("show_text");
		private final String name;

		public Action(String name) { this.name = name; }
	}
}
