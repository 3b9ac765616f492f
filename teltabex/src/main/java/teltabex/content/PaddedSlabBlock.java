/*
 * SlabBlock subclass adding only the ModBlock marker; ModBlocks registers one per DyeColor.
 */
package teltabex.content;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaddedSlabBlock extends SlabBlock implements ModBlock {
    public PaddedSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
