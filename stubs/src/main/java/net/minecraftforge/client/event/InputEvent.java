// Stand-in for Forge's InputEvent (not served here): MouseScrollEvent, which a listener may cancel to eat the scroll.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event
{
	@Cancelable
	public static class MouseScrollEvent extends InputEvent
	{
		private final double scrollDelta;

		public MouseScrollEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }

		public double getScrollDelta() { return scrollDelta; }
	}
}
