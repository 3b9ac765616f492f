// Stand-in for Minecraft's BlockLoot with Forge's additions (not served here): dropSelf keeps a table
// that gives the block's item; accept gives out the table of each known block, as the real one does.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>
{
	private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

	protected void addTables() {}
	protected Iterable<Block> getKnownBlocks() { return List.of(); }

	/** dropSelf: one roll of the block's item, if it survives the explosion. */
	public void m_124288_(Block block)
	{
		map.put(lootTable(block), new LootTable.Builder("1 " + ForgeRegistries.ITEMS.getKey(block.m_5456_()) + " if it survives the explosion"));
	}

	@Override public void accept(BiConsumer<ResourceLocation, LootTable.Builder> output)
	{
		addTables();
		for(Block block : getKnownBlocks())
		{
			ResourceLocation id = lootTable(block);
			LootTable.Builder table = map.remove(id);
			if(table == null) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, ForgeRegistries.BLOCKS.getKey(block)));
			output.accept(id, table);
		}
	}

	/** The block's loot table: namespace:blocks/path of its id. */
	private static ResourceLocation lootTable(Block block)
	{
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
	}
}
