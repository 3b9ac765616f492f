package teltabex.content;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client render state the mixins share: the player renderers with forced slim or full arms, by
 * skin model key, rebuilt on each resource reload.
 */
public class RenderStateHelper {

	// Empty until the first resource reload.
	public static Map<String, EntityRenderer<? extends Player>> abduction$playerRenderersSlim = Map.of();
	public static Map<String, EntityRenderer<? extends Player>> abduction$playerRenderersFat = Map.of();

	/**
	 * Called before each chunk update once the level has loaded. Nothing is drawn into the level
	 * here, so the vanilla update always goes ahead.
	 */
	public static void updateLevel(CallbackInfo info, PoseStack poseStack) {
	}
}
