// Stand-in for Minecraft's EntityRenderDispatcher (not served here): plain, holds the player renderers built on reload.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher
{
	private final EntityModelSet entityModels;
	private Map<String, EntityRenderer<? extends Player>> playerRenderers = new HashMap<>();

	public EntityRenderDispatcher(EntityModelSet entityModels) { this.entityModels = entityModels; }

	@SuppressWarnings("rawtypes")
	public <E extends Entity> EntityRenderer m_114382_(E entity) { return getRenderer(entity); }
	/**
	 * Always null; Minecraft returns the renderer for the entity's type or player skin.
	 */
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return null; }

	public void onResourceManagerReload(ResourceManager resourceManager)
	{
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, entityModels);
		this.playerRenderers = EntityRenderers.createPlayerRenderers(context);
	}
}
