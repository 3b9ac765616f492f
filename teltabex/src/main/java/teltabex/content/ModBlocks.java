/*
 * Fills a DeferredRegister from a static block: for every DyeColor it queues a padded block,
 * stairs, slab, key door and pane, and each registration also queues a same-named item on
 * ModItems.ITEMS. The blocks map records every RegistryObject by name, and the stair suppliers
 * read it to find their base block. Suppliers run only when the registers fire, so the map is
 * filled before any supplier looks into it.
 */
package teltabex.content;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "am");
    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration follows registration order,
     * with all padded blocks before any stairs.
     */
    public static HashMap<String, RegistryObject<Block>> blocks = new LinkedHashMap<>();

    static {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_60926_(Blocks.f_50109_).m_60978_(1.5f);
        for (DyeColor color : DyeColor.values()) {
            registerBlock(color + "_padded_block", () -> new PaddedBlock(properties));
        }
        for (DyeColor color : DyeColor.values()) {
            String name = color + "_padded_block";
            // The name is looked up only when the stair asks for its base state, by which time the
            // first loop has stored the matching entry, e.g. red_padded_block for
            // red_padded_block_stairs.
            registerBlock(name + "_stairs", () -> new PaddedStairBlock(() -> blocks.get(name).get().m_49966_(), properties));
        }
        for (DyeColor color : DyeColor.values()) {
            registerBlock(color + "_padded_block_slab", () -> new PaddedSlabBlock(properties));
        }
        for (DyeColor color : DyeColor.values()) {
            // Doors get fresh properties with 3.0f where the others pass 1.5f, and a
            // PaddedDoorItem instead of a plain BlockItem.
            registerBlock(color + "_padded_block_door", () -> new KeyDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50109_).m_60978_(3.0f)), object -> new PaddedDoorItem(object, new Item.Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP)));
        }
        for (DyeColor color : DyeColor.values()) {
            registerBlock(color + "_padded_pane", () -> new HatchBlock(properties.m_60955_()));
        }
    }

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The default item factory is a plain BlockItem whose properties take
        // ABDUCTION_ITEM_GROUP.
        return registerBlock(name, block, object -> new BlockItem(object, new Item.Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP)));
    }

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, Function<Block, BlockItem> blockItem) {
        RegistryObject ret = BLOCKS.register(name, block);
        blocks.put(name, ret);
        registerBlockItem(name, ret, blockItem);
        return ret;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, Function<Block, BlockItem> item) {
        // block.get() runs inside the item supplier, so the item is built only after the block's
        // registry object is filled.
        return ModItems.ITEMS.register(name, () -> item.apply(block.get()));
    }
}
