/*
 * Chest loot provider whose accept hands nothing to the output consumer, so it adds no loot
 * tables.
 */
package teltabex.content;

import java.util.function.BiConsumer;

import net.minecraft.data.loot.ChestLoot;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class CustomChestLoot extends ChestLoot {

    /**
     * Resource id in the "am" namespace at path chests/custom_chest_loot.
     */
    private static final ResourceLocation CUSTOM_CHEST_LOOT = new ResourceLocation(
            "am", "chests/custom_chest_loot"
    );

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> output) {
    }
}
