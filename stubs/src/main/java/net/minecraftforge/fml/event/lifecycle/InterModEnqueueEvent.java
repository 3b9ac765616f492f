// Stand-in for Forge's InterModEnqueueEvent (not served here): fired by the host on the mod bus for the step where mods send IMC messages.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModEnqueueEvent extends Event {}
