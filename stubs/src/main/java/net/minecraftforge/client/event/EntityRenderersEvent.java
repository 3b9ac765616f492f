// Stand-in for Forge's EntityRenderersEvent (not served here): AddLayers, posted on the mod bus once renderers exist; plain.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event
{
	public static class AddLayers extends EntityRenderersEvent {}
}
