// Stand-in for Forge's EventBus (not served here): listeners by event type, called in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus
{
	private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> call) {}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override public void register(Object target)
	{
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for(Method method : type.getMethods())
		{
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if(subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
			Class<?>[] parameters = method.getParameterTypes();
			if(parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			Object receiver = isClass ? null : target;
			method.setAccessible(true);
			listeners.add(new Listener(parameters[0], subscribe.receiveCanceled(), event -> {
				try { method.invoke(receiver, event); }
				catch(IllegalAccessException e) { throw new IllegalStateException(e); }
				catch(InvocationTargetException e) { throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause()); }
			}));
		}
	}

	@SuppressWarnings("unchecked")
	@Override public <T extends Event> void addListener(Consumer<T> consumer)
	{
		Class<?> type = TypeResolver.resolveRawArguments(Consumer.class, consumer.getClass())[0];
		if(type == TypeResolver.Unknown.class) throw new IllegalStateException("Unable to resolve the event type of listener " + consumer);
		listeners.add(new Listener(type, false, (Consumer<Event>) consumer));
	}

	@Override public boolean post(Event event)
	{
		// Listeners run only in the order added; Forge also orders them by priority, which this
		// bus ignores.
		for(Listener listener : listeners)
			if(listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled())) listener.call().accept(event);
		return event.isCanceled();
	}
}
