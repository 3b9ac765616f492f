// Stand-in for Forge's FMLJavaModLoadingContext (not served here): hands the mod being built its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	/** Host hook: the bus of the mod being constructed; set it before building the @Mod class. */
	public static IEventBus modEventBus = new EventBus();

	public static FMLJavaModLoadingContext get() { return INSTANCE; }

	public IEventBus getModEventBus() { return modEventBus; }
}
