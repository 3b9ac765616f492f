// Stand-in for Forge's EntityRenderersEvent (not served here): RegisterLayerDefinitions, posted on the mod bus before the
// renderers are built, hands each layer definition to Forge; AddLayers, posted once renderers exist, is plain.
package net.minecraftforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event
{
	public static class RegisterLayerDefinitions extends EntityRenderersEvent
	{
		public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) { ForgeHooksClient.registerLayerDefinition(location, definition); }
	}

	public static class AddLayers extends EntityRenderersEvent {}
}
