// Stand-in for Minecraft's LootTableProvider with Forge's hooks (not served here): gathers the tables of
// each set, validates them, and prints each table with what it gives instead of writing its file.
package net.minecraft.data.loot;

import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider
{
	private final DataGenerator generator;

	public LootTableProvider(DataGenerator generator) { this.generator = generator; }

	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() { return List.of(); }
	/**
	 * Empty here; Forge's default validates each table.
	 */
	protected void validate(Map<ResourceLocation, LootTable> tables, ValidationContext context) {}

	@Override public void m_6865_()
	{
		Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
		// A repeated id silently replaces the earlier table here; Minecraft's throws on a
		// duplicate loot table.
		for(Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet> set : getTables())
			set.getFirst().get().accept((id, table) -> tables.put(id, new LootTable(table.entries, set.getSecond())));
		validate(tables, new ValidationContext());
		tables.forEach((id, table) -> generator.out().println("loot table " + id + " " + table));
	}

	@Override public String m_6055_() { return "LootTables"; }
}
