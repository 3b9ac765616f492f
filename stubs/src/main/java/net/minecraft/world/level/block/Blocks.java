// Stand-in for Minecraft's Blocks (not served here): the vanilla block the mod copies properties from.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks
{
	public static final Block f_50109_ = new Block(new BlockBehaviour.Properties().m_60978_(0.8F));
}
