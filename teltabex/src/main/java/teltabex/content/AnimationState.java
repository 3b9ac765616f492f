package teltabex.content;

import javax.annotation.Nullable;

/**
 * What one player's animation layer plays, and the struggle animation the worn bondage offers
 * (null when there is nothing to struggle out of).
 */
public class AnimationState {

	public AnimationDefinition definition = AnimationRegistry.getById(0).definition;
	@Nullable
	public AnimationDefinition struggle;
	// The animation the worn items last chose, so PlayerAnimations replays only on a change.
	@Nullable
	AnimationDefinition fromItems;
}
