package teltabex.content;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * One player animation: the PlayerAnimator keyframe animation it plays (null plays none), the
 * camera turn it gives its own player, its eye-height offset and its jump-height factor. Plain
 * data, so the server reads it too.
 */
public class AnimationDefinition {

	@Nullable
	public final ResourceLocation animation;
	public float camPitch, camYaw, camRoll, camY;
	public float jumpHeightModifier = 1f;

	public AnimationDefinition(@Nullable ResourceLocation animation) {
		this.animation = animation;
	}
}
