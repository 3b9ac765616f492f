package teltabex.content;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * The mod's loot tables: the block drops of BlockLootTables and the chest tables of CustomChestLoot.
 */
public class ModLootTableProvider extends LootTableProvider {

	public ModLootTableProvider(DataGenerator generator) {
		super(generator);
	}

	@Override
	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
		return List.of(Pair.of(BlockLootTables::new, LootContextParamSets.f_81421_), Pair.of(CustomChestLoot::new, LootContextParamSets.f_81411_));
	}

	/**
	 * Checks only the tables made here, not that every vanilla table is present.
	 */
	@Override
	protected void validate(Map<ResourceLocation, LootTable> tables, ValidationContext context) {
		tables.forEach((id, table) -> LootTables.m_79202_(context, id, table));
	}
}
