/*
 * StairBlock subclass adding only the ModBlock marker; its base-state supplier, which ModBlocks
 * bases on the matching padded block, is passed straight through.
 */
package teltabex.content;

import java.util.function.Supplier;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PaddedStairBlock extends StairBlock implements ModBlock {
    public PaddedStairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }
}
