// Stand-in for Minecraft's LootContext (not served here): plain.
package net.minecraft.world.level.storage.loot;

public class LootContext
{
	public static class Builder
	{
	}
}
