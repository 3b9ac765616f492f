/*
 * Builds a client-side Forge config spec with one switch, which controls whether the startup
 * warning screen shows and defaults to true.
 */
package teltabex.content;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The client config, registered as ModConfig.Type.CLIENT.
 */
public class ClientConfig {

	public static final ForgeConfigSpec.BooleanValue warnOnStartup;
	public static final ForgeConfigSpec SPEC;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		warnOnStartup = builder.comment("Show the warning screen when the game starts").define("warnOnStartup", true);
		SPEC = builder.build();
	}
}
