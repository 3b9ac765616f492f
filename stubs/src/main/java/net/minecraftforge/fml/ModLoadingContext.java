// Stand-in for Forge's ModLoadingContext (not served here): records the configs that mods register.
package net.minecraftforge.fml;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	/** Host hook: the id of the mod being built, the sender of its IMC messages. */
	public static String activeNamespace = "am";
	public static final List<ModConfig> CONFIGS = new CopyOnWriteArrayList<>();

	public static ModLoadingContext get() { return INSTANCE; }

	public String getActiveNamespace() { return activeNamespace; }

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName)
	{
		CONFIGS.add(new ModConfig(type, spec, activeNamespace, fileName));
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec)
	{
		registerConfig(type, spec, activeNamespace + "-" + type.name().toLowerCase() + ".toml");
	}
}
