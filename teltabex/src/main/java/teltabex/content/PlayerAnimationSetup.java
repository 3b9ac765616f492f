/*
 * During client setup, registers one player animation layer, "am_animation0", with the player
 * animation library and records its name in PlayerAnimations.animationLayers. Each player receives
 * an empty ModifierLayer from registerPlayerAnimation.
 */
package teltabex.content;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayerAnimationSetup {
	
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Clearing first keeps a repeated setup from listing the same layer name twice.
		PlayerAnimations.animationLayers.clear();
		// The loop runs once, with c = 0, giving the layer priority 42.
		for(int c = 0; c < 1; c++) {
			String layerName = "am_animation" + c;
			PlayerAnimations.animationLayers.add(layerName);
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("am", layerName), 42 + c, PlayerAnimationSetup::registerPlayerAnimation);
		}
	}
	
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}
	
}
