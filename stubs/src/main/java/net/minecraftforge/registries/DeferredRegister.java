// Stand-in for Forge's DeferredRegister (not served here): entries made by their suppliers when the registry event for their registry is posted.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T>
{
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;
	private boolean registeredEventBus;

	private DeferredRegister(IForgeRegistry<T> registry, String modid)
	{
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
	{
		if(seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
		ResourceLocation key = new ResourceLocation(modid, name);
		if(entries.keySet().stream().anyMatch(entry -> entry.getId().equals(key))) throw new IllegalArgumentException("Duplicate registration " + name);
		RegistryObject<I> object = RegistryObject.create(key, registry);
		entries.put((RegistryObject<T>) object, supplier);
		return object;
	}

	public void register(IEventBus bus)
	{
		if(registeredEventBus) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		registeredEventBus = true;
		bus.register(new EventDispatcher());
	}

	public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }

	public class EventDispatcher
	{
		@SubscribeEvent
		public void handleEvent(RegistryEvent.Register<?> event)
		{
			if(event.getRegistry() != registry) return;
			seenRegisterEvent = true;
			// Unlike Forge, this stub does not update each RegistryObject here; the stub's
			// RegistryObject instead looks its value up in the registry the first time get() is
			// called.
			entries.forEach((object, supplier) -> registry.register(object.getId(), supplier.get()));
		}
	}
}
