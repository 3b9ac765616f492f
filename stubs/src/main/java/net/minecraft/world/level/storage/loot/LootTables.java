// Stand-in for Minecraft's LootTables (not served here): plain, checks nothing.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootTables
{
	public static void m_79202_(ValidationContext context, ResourceLocation id, LootTable table) {}
}
