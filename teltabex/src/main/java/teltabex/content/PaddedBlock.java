/*
 * Plain Block subclass with no added behaviour; ModBlocks registers one per DyeColor.
 */
package teltabex.content;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaddedBlock extends Block implements ModBlock {
    public PaddedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
