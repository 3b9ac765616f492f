package teltabex.content;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class BlockLootTables extends BlockLoot {
    @Override
    protected void addTables() {
        // Only blocks that are PaddedBlock, PaddedStairBlock, PaddedSlabBlock, KeyDoorBlock or HatchBlock get a table from m_124288_; other entries in
        // ModBlocks.blocks get none.
        for (RegistryObject<Block> block : ModBlocks.blocks.values()) {
            if (block.get() instanceof PaddedBlock || block.get() instanceof PaddedStairBlock
                    || block.get() instanceof PaddedSlabBlock || block.get() instanceof KeyDoorBlock
                    || block.get() instanceof HatchBlock
            ) {
                this.m_124288_(block.get());
            }
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Returns a method reference to iterator, so each pass builds a new stream over ModBlocks.BLOCKS
        // entries.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
