// Stand-in for Forge's ModLoadingContext (not served here): takes the configs that mods register and keeps none.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	/** Host hook: the id of the mod being built, the sender of its IMC messages. */
	public static String activeNamespace = "am";

	public static ModLoadingContext get() { return INSTANCE; }

	public String getActiveNamespace() { return activeNamespace; }

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {}

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {}
}
