// Stand-in for Minecraft's EntityModelSet (not served here): the layer definitions by location, taken on reload from the game's own
// (the two player layers) and those mods registered with Forge; baking a layer that has none fails, as in the game.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.client.ForgeHooksClient;

public class EntityModelSet
{
	/** Host hook: each layer baked since the last reload, with its definition, in the order first baked. */
	public final Map<ModelLayerLocation, LayerDefinition> baked = new LinkedHashMap<>();
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	public ModelPart m_171103_(ModelLayerLocation location)
	{
		LayerDefinition definition = roots.get(location);
		if(definition == null) throw new IllegalArgumentException("No model for layer " + location);
		baked.putIfAbsent(location, definition);
		return definition.m_171564_();
	}

	/** As LayerDefinitions.createRoots, which Forge patches: the game's layers, then those the mods registered. */
	public void onResourceManagerReload(ResourceManager resourceManager)
	{
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
		roots.put(ModelLayers.f_171166_, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
		ForgeHooksClient.loadLayerDefinitions(roots);
		this.roots = roots;
		baked.clear();
	}
}
