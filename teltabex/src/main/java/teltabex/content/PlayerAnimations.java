package teltabex.content;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The client's player animations: one AnimationState per player, played on the PlayerAnimator
 * layers that PlayerAnimationSetup registers under the names in animationLayers.
 */
public class PlayerAnimations {

	public static final List<String> animationLayers = new ArrayList<>();
	public static final Map<UUID, AnimationState> playingAnimations = new HashMap<>();
	// The local player's animation, whose camera turn AnimationEventHandler eases toward.
	@Nullable
	public static AnimationDefinition currentLocalAnimation;
	// Set once a player ticks in a client level; cleared when the local player joins or leaves one.
	public static boolean levelLoaded;
	private static final Map<String, AnimationDefinition> armAnimations = new HashMap<>();

	public static AnimationState getAnimationState(Player player) {
		return playingAnimations.computeIfAbsent(player.m_142081_(), id -> new AnimationState());
	}

	/**
	 * Runs each client tick for each player. The struggle animation is the worn bondage's own, or
	 * with tied hands the arm-bind style's. The layer plays the player's pose when it has an
	 * animation, else the struggle animation. force replays it, as in the first ticks after joining.
	 */
	public static void applyAnimationFromItems(Player player, boolean force) {
		levelLoaded = true;
		ItemStack worn = BondageUtils.getFirstBondageWithBaseResistance(player, BondageUtils.struggleStackPredicate);
		AnimationDefinition struggle = worn == null ? null : ((BondageCurioItem) worn.m_41720_()).properties.getStruggleAnimation();
		if (struggle == null && worn != null && BondageUtils.areHandsTied(player)) {
			struggle = armAnimations.computeIfAbsent(BondageUtils.getArmTyingStyle(player), style -> new AnimationDefinition(new ResourceLocation("am", style)));
		}
		AnimationDefinition pose = AnimationRegistry.getById(((BondageAccess) player).abduction$getAnimationId()).definition;
		AnimationDefinition next = pose.animation != null || struggle == null ? pose : struggle;
		AnimationState state = getAnimationState(player);
		state.struggle = struggle;
		// Played only when the items' choice changes, so an animation started by hand keeps playing.
		if (force || next != state.fromItems) {
			state.fromItems = next;
			playAnimation(player, next, false, force);
		}
	}

	/**
	 * Plays animation on the player's layers; null plays none, and for the local player also marks
	 * the level as not loaded. A struggle animation is kept as the state's struggle too. Unless
	 * forced, an animation that is already playing is not restarted.
	 */
	public static void playAnimation(Player player, @Nullable AnimationDefinition animation, boolean struggle, boolean force) {
		AnimationState state = getAnimationState(player);
		AnimationDefinition next = animation == null ? AnimationRegistry.getById(0).definition : animation;
		if (struggle) {
			state.struggle = animation;
		}
		if (player == Minecraft.m_91087_().f_91074_) {
			currentLocalAnimation = animation;
			levelLoaded &= animation != null;
		}
		if (state.definition == next && !force) {
			return;
		}
		state.definition = next;
		if (!(player instanceof AbstractClientPlayer clientPlayer)) {
			return;
		}
		KeyframeAnimation keyframes = next.animation == null ? null : PlayerAnimationRegistry.getAnimation(next.animation);
		for (String name : animationLayers) {
			if (PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("am", name)) instanceof ModifierLayer<?> layer) {
				((ModifierLayer<IAnimation>) layer).setAnimation(keyframes == null ? null : new KeyframeAnimationPlayer(keyframes));
			}
		}
	}
}
