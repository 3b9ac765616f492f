/*
 * Declares the common Forge config spec. It holds two comma-separated command allowlists, one for
 * tied players and one for helpless players, and two title-screen switches.
 */
package teltabex.content;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config, am.toml. Command lists are command names separated by commas.
 */
public class Config {

	public static final ForgeConfigSpec.ConfigValue<String> tiedAllowedCommands;
	public static final ForgeConfigSpec.ConfigValue<String> helplessAllowedCommands;
	public static final ForgeConfigSpec.BooleanValue showCustomTitleText;
	public static final ForgeConfigSpec.BooleanValue showCustomTitleBackground;
	public static final ForgeConfigSpec SPEC;

	static {
		// Every define must come before build, since only values defined by then belong to SPEC.
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		tiedAllowedCommands = builder.comment("Commands a tied player may still run")
				.define("tiedAllowedCommands", "me,msg,tell,w,norp,safeword,helpless,talkArea,utm,untie");
		// Its default keeps only norp, safeword and helpless from the tied default.
		helplessAllowedCommands = builder.comment("Commands a tied player marked helpless may still run, in place of tiedAllowedCommands")
				.define("helplessAllowedCommands", "norp,safeword,helpless");
		showCustomTitleText = builder.comment("Show the mod's logo on the title screen").define("showCustomTitleText", true);
		showCustomTitleBackground = builder.comment("Show the mod's panorama on the title screen").define("showCustomTitleBackground", true);
		SPEC = builder.build();
	}
}
