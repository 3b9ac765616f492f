// Stand-in for Forge's FMLClientSetupEvent (not served here): fired by the host on the mod bus for the client setup step.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {}
