// Stand-in for Forge's FMLCommonSetupEvent (not served here): fired by the host on the mod bus for the common setup step.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {}
