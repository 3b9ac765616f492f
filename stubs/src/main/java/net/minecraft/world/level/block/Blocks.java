// Stand-in for Minecraft's Blocks (not served here): air, the oak fence, and the vanilla block the mod copies properties from.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks
{
	public static final Block f_50016_ = register("air", new Block(new BlockBehaviour.Properties()));
	public static final Block f_50109_ = new Block(new BlockBehaviour.Properties().m_60978_(0.8F));
	public static final Block f_50132_ = register("oak_fence", new FenceBlock(new BlockBehaviour.Properties().m_60978_(2.0F)));

	private static Block register(String name, Block block) { return Registry.m_122965_(Registry.f_122824_, new ResourceLocation(name), block); }
}
