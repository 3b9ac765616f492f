// Stand-in for Forge's BlockStateProvider (not served here): records what each block is given; writes no file.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider
{
	/** Each block and what it was given: a model, a builder or its textures. */
	public final Map<Block, Object> registeredBlocks = new LinkedHashMap<>();
	private final BlockModelProvider blockModels;
	private final ItemModelProvider itemModels;

	public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper)
	{
		blockModels = new BlockModelProvider(generator, modid, existingFileHelper) { @Override protected void registerModels() {} };
		itemModels = new ItemModelProvider(generator, modid, existingFileHelper) { @Override protected void registerModels() {} };
	}

	protected abstract void registerStatesAndModels();

	public BlockModelProvider models() { return blockModels; }
	public ItemModelProvider itemModels() { return itemModels; }

	/** modid:block/name of the block's id. */
	public ResourceLocation blockTexture(Block block)
	{
		ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
		return new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_());
	}

	public VariantBlockStateBuilder getVariantBuilder(Block block)
	{
		return (VariantBlockStateBuilder) registeredBlocks.computeIfAbsent(block, key -> new VariantBlockStateBuilder());
	}

	public void simpleBlock(Block block) { registeredBlocks.put(block, blockTexture(block)); }
	public void horizontalBlock(Block block, ModelFile model) { registeredBlocks.put(block, model); }
	public void stairsBlock(StairBlock block, ResourceLocation texture) { registeredBlocks.put(block, texture); }
	public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) { registeredBlocks.put(block, List.of(doubleslab, texture)); }
	public void doorBlock(DoorBlock block, ResourceLocation bottom, ResourceLocation top) { registeredBlocks.put(block, List.of(bottom, top)); }
}
