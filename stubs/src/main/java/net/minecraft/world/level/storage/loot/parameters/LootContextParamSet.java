// Stand-in for Minecraft's LootContextParamSet (not served here): plain, known by its name.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet
{
	private final String name;

	public LootContextParamSet(String name) { this.name = name; }

	@Override public String toString() { return name; }
}
