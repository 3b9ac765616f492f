package teltabex.content;

import java.util.function.Consumer;

/**
 * Extra part-hiding effects that a worn item applies to every piece drawn on its wearer.
 */
public class BondageEffects {

	public static final Consumer<BodyPartVisibility> hideArms = parts -> {
		parts.showLeftArm = false;
		parts.showRightArm = false;
		parts.showLeftSleeve = false;
		parts.showRightSleeve = false;
	};
}
