// Stand-in for Forge's AutomaticEventSubscriber (not served here): registers a @Mod.EventBusSubscriber class on its bus, as Forge does.
package net.minecraftforge.fml.javafmlmod;

import java.util.Arrays;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class AutomaticEventSubscriber
{
	/** Host hook: a class marked for this side goes, with its static listeners, on the mod bus or the game bus; false if skipped. */
	public static boolean inject(Class<?> type, Dist side, IEventBus modBus)
	{
		Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
		if(subscriber == null || !Arrays.asList(subscriber.value()).contains(side)) return false;
		(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		return true;
	}
}
