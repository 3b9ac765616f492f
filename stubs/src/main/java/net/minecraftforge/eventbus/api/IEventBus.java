// Stand-in for Forge's IEventBus (not served here); net.minecraftforge.eventbus.EventBus does the work.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
	/** An instance: its non-static @SubscribeEvent methods; a Class: its static ones. */
	void register(Object target);

	/** The event type is read from the lambda or method reference. */
	<T extends Event> void addListener(Consumer<T> consumer);

	/** Calls every listener whose event type the event is an instance of; true if the event ends canceled. */
	boolean post(Event event);
}
