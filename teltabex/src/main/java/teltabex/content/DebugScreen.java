/*
 * Adds three debug lines to the top of the parent screen's lines: the player's tied flags, the
 * animation id and arm style, then the playing and struggle animations.
 */
package teltabex.content;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;

/**
 * The developer's view of their own player: its tied state and animations, then its bondage.
 */
public class DebugScreen extends SlaveScreen {

	public DebugScreen(LocalPlayer player) {
		super(player);
	}

	@Override
	protected List<String> lines() {
		AnimationState state = PlayerAnimations.getAnimationState(player);
		List<String> lines = super.lines();
		// Inserting at 0, 1 and 2 in turn keeps these lines in order ahead of the parent's lines;
		// super.lines() must return a mutable list.
		lines.add(0, "tied: " + BondageUtils.isTied(player) + ", hands: " + BondageUtils.areHandsTied(player) + ", legs: " + BondageUtils.areLegsTied(player));
		lines.add(1, "animation id: " + ((BondageAccess) player).abduction$getAnimationId() + ", arm style: " + BondageUtils.getArmTyingStyle(player));
		// A null struggle prints as "null" instead of failing.
		lines.add(2, "playing: " + state.definition.animation + ", struggle: " + (state.struggle == null ? null : state.struggle.animation));
		return lines;
	}
}
