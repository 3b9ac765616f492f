package teltabex.content;

import java.util.function.Consumer;

/**
 * Extra part-hiding effects that a worn item applies to every piece drawn on its wearer.
 */
public class BondageEffects {

	public static final Consumer<BodyPartVisibility> hideArms = BodyPartVisibility.keepOnly(true, true, false, true);
}
