// Stand-in for Minecraft's LootTable (not served here): plain.
package net.minecraft.world.level.storage.loot;

public class LootTable
{
	public static class Builder
	{
	}
}
