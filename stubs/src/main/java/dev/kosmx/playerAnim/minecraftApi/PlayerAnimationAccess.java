// Stand-in for PlayerAnimator's PlayerAnimationAccess (not served here): each player's layers, made by the registered factories.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess
{
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> data = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player)
	{
		// Here a player's layers are made on its first lookup; PlayerAnimator makes them when the
		// player is built.
		return data.computeIfAbsent(player, key -> {
			PlayerAssociatedAnimationData layers = new PlayerAssociatedAnimationData();
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> layers.set(id, factory.invoke(key)));
			return layers;
		});
	}

	public static class PlayerAssociatedAnimationData
	{
		private final Map<ResourceLocation, IAnimation> layers = new HashMap<>();

		public IAnimation get(ResourceLocation id) { return layers.get(id); }
		public void set(ResourceLocation id, IAnimation animation) { layers.put(id, animation); }
	}
}
