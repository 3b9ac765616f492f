// Stand-in for Minecraft's DirectionalBlock (not served here): plain.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class DirectionalBlock extends Block
{
	protected DirectionalBlock(BlockBehaviour.Properties properties) { super(properties); }
}
