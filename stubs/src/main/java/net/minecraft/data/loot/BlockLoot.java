// Stand-in for Minecraft's BlockLoot with Forge's additions (not served here): plain, builds no tables.
package net.minecraft.data.loot;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>
{
	protected void addTables() {}
	protected Iterable<Block> getKnownBlocks() { return List.of(); }
	public void m_124288_(Block block) {}

	@Override public void accept(BiConsumer<ResourceLocation, LootTable.Builder> output) { addTables(); }
}
