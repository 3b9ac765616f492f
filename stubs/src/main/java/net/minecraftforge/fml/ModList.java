// Stand-in for Forge's ModList (not served here): the mods the host says are loaded: the game, Forge and Curios, and each mod
// the host finds by its mods.toml.
package net.minecraftforge.fml;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class ModList
{
	private static final ModList INSTANCE = new ModList();

	/** Host hook: loaded mods by id; add or remove entries before the mod is built. */
	public static final Map<String, ModContainer> MODS = new ConcurrentHashMap<>();

	static
	{
		for(String id : new String[] {"minecraft", "forge", "curios"}) MODS.put(id, new ModContainer(id, "1.0.0"));
	}

	public static ModList get() { return INSTANCE; }

	public boolean isLoaded(String modId) { return MODS.containsKey(modId); }

	public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(MODS.get(modId)); }
}
