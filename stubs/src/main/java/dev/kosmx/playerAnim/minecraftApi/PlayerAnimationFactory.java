// Stand-in for PlayerAnimator's PlayerAnimationFactory (not served here): plain, stores the factories registered.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface PlayerAnimationFactory
{
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	IAnimation invoke(AbstractClientPlayer player);

	class FactoryHolder
	{
		final Map<ResourceLocation, PlayerAnimationFactory> factories = new LinkedHashMap<>();

		/**
		 * priority is ignored; PlayerAnimator uses it to order the layer among a player's
		 * animations.
		 */
		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) { factories.put(id, factory); }
	}
}
