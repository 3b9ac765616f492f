package teltabex.content;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class BlockLootTables extends BlockLoot {
    @Override
    protected void addTables() {
        // Only blocks that are q, v, u, r or s get a table from m_124288_; other entries in
        // o.blocks get none.
        for (RegistryObject<Block> block : o.blocks.values()) {
            if (block.get() instanceof q || block.get() instanceof v
                    || block.get() instanceof u || block.get() instanceof r
                    || block.get() instanceof s
            ) {
                this.m_124288_(block.get());
            }
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Returns a method reference to iterator, so each pass builds a new stream over o.BLOCKS
        // entries.
        return o.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
