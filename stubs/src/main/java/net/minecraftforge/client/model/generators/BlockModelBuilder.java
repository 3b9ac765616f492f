// Stand-in for Forge's BlockModelBuilder (not served here): plain.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder>
{
	public BlockModelBuilder(ResourceLocation outputLocation) { super(outputLocation); }
}
