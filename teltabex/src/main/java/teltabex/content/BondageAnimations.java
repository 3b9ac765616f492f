package teltabex.content;

import net.minecraft.resources.ResourceLocation;

/**
 * The arm-bind style keys that bondage items name, and the struggle animations of the items that
 * bring their own. Plain data, so ModItems can name it on a server.
 */
public class BondageAnimations {

	public static final String ARM_ANIM_ARMBINDER = "am_armbinder";
	public static final String ARM_ANIM_FLAT_INTO_BODY = "am_flat_into_body";
	public static final String ARM_ANIM_STRAITJACKET = "am_straitjacket";
	public static final String ARM_ANIM_INTO_BODY_SHOULDERS = "am_into_body_shoulders";

	public static final AnimationDefinition mittensStruggle = new AnimationDefinition(new ResourceLocation("am", "mittens_struggle"));
	public static final AnimationDefinition collarStruggle = new AnimationDefinition(new ResourceLocation("am", "collar_struggle"));
}
