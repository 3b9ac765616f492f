// Stand-in for Minecraft's EntityRenderers (not served here): builds the two player renderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers
{
	public static Map<String, EntityRenderer<? extends Player>> createPlayerRenderers(EntityRendererProvider.Context context)
	{
		// A mutable HashMap here; Minecraft's returns an immutable map.
		Map<String, EntityRenderer<? extends Player>> renderers = new HashMap<>();
		renderers.put("default", new PlayerRenderer(context, false));
		renderers.put("slim", new PlayerRenderer(context, true));
		return renderers;
	}
}
