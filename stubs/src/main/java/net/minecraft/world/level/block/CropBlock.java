// Stand-in for Minecraft's CropBlock (not served here): a block that grows through ages 0 to 7.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block
{
	public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

	public CropBlock(BlockBehaviour.Properties properties) { super(properties); }

	public IntegerProperty m_7959_() { return AGE; }
}
