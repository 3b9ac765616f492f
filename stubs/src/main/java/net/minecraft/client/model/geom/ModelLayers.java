// Stand-in for Minecraft's ModelLayers (not served here): plain, records the layers registered; the two player layers.
package net.minecraft.client.model.geom;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers
{
	private static final Set<ModelLayerLocation> ALL_MODELS = new HashSet<>();
	public static final ModelLayerLocation f_171162_ = m_171293_("player");
	public static final ModelLayerLocation f_171166_ = m_171293_("player_slim");

	public static ModelLayerLocation m_171293_(String name)
	{
		ModelLayerLocation location = new ModelLayerLocation(new ResourceLocation("minecraft", name), "main");
		ALL_MODELS.add(location);
		return location;
	}
}
