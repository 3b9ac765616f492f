// Stand-in for Minecraft's LootTable (not served here): plain; what its pools give is kept as text, with
// no pools, entries or conditions of its own.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable
{
	private final String entries;
	private final LootContextParamSet paramSet;

	public LootTable(String entries, LootContextParamSet paramSet)
	{
		this.entries = entries;
		this.paramSet = paramSet;
	}

	@Override public String toString() { return "(" + paramSet + ") " + entries; }

	public static class Builder
	{
		public final String entries;

		public Builder(String entries) { this.entries = entries; }
	}
}
