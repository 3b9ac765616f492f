package teltabex.content;

import java.util.function.Consumer;

/**
 * Visibility flags of the twelve player model parts. The presets hide every part outside their
 * group and leave the rest as they were, so a part hidden earlier stays hidden.
 */
public class BodyPartVisibility {

	public boolean showHead, showHat, showBody, showJacket, showLeftArm, showRightArm, showLeftSleeve, showRightSleeve, showLeftLeg, showRightLeg, showLeftPants, showRightPants;

	public static final Consumer<BodyPartVisibility> modelHeadOnly = keepOnly(true, false, false, false);
	public static final Consumer<BodyPartVisibility> modelArmsOnly = keepOnly(false, false, true, false);
	public static final Consumer<BodyPartVisibility> torsoOnly = keepOnly(false, true, false, false);
	// Everything but the head and hat.
	public static final Consumer<BodyPartVisibility> bodyOnly = keepOnly(false, true, true, true);

	static Consumer<BodyPartVisibility> keepOnly(boolean head, boolean body, boolean arms, boolean legs) {
		return parts -> {
			parts.showHead &= head;
			parts.showHat &= head;
			parts.showBody &= body;
			parts.showJacket &= body;
			parts.showLeftArm &= arms;
			parts.showRightArm &= arms;
			parts.showLeftSleeve &= arms;
			parts.showRightSleeve &= arms;
			parts.showLeftLeg &= legs;
			parts.showRightLeg &= legs;
			parts.showLeftPants &= legs;
			parts.showRightPants &= legs;
		};
	}
}
