// Stand-in for Minecraft's LootContextParamSet (not served here): plain, stores its name.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet
{
	private final String name;

	public LootContextParamSet(String name) { this.name = name; }
}
