// Stand-in for Forge's AutomaticEventSubscriber (not served here): registers a @Mod.EventBusSubscriber class on its bus, as Forge does.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class AutomaticEventSubscriber
{
	/** Host hook: a class the host found marked for its side goes, with its static listeners, on the mod bus or the game bus. */
	public static void inject(Class<?> type, IEventBus modBus)
	{
		(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
	}
}
