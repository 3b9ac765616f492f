package teltabex.content;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * The poses a tied entity's synced animation id picks, and the arm-bind styles by key with their
 * display names. Read on both sides: the pose also sets eye and jump height on the server.
 */
public class AnimationRegistry {

	public static final Map<String, String> armBindStyles = new LinkedHashMap<>();
	// Index = animation id, each lower than the one before. Id 0 is standing: no animation, no
	// offset, a normal jump.
	private static final List<Pose> poses = List.of(pose(null, 0f, 1f), pose("kneel", -0.5f, 0.5f), pose("lie", -1.2f, 0f));

	static {
		armBindStyles.put("am_tied", "Tied");
		armBindStyles.put(BondageAnimations.ARM_ANIM_ARMBINDER, "Armbinder");
		armBindStyles.put(BondageAnimations.ARM_ANIM_FLAT_INTO_BODY, "Flat into body");
		armBindStyles.put(BondageAnimations.ARM_ANIM_STRAITJACKET, "Straitjacket");
		armBindStyles.put(BondageAnimations.ARM_ANIM_INTO_BODY_SHOULDERS, "Into body, shoulders");
	}

	/**
	 * An unknown id gives pose 0.
	 */
	public static Pose getById(int id) {
		return poses.get(id > 0 && id < poses.size() ? id : 0);
	}

	private static Pose pose(@Nullable String name, float camY, float jumpHeightModifier) {
		AnimationDefinition definition = new AnimationDefinition(name == null ? null : new ResourceLocation("am", name));
		definition.camY = camY;
		definition.jumpHeightModifier = jumpHeightModifier;
		return new Pose(definition);
	}

	public static class Pose {
		public final AnimationDefinition definition;

		Pose(AnimationDefinition definition) {
			this.definition = definition;
		}
	}
}
