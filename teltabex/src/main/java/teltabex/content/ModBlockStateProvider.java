/*
 * Each block in ModBlocks.blocks is sent, by its runtime class, to a helper that writes its block
 * state and models. For every type except doors, an item model parented to am:block/<name> is also
 * written. Stair, slab and door textures come from a base block found in Registry.f_122824_ under
 * the block's name with "_stairs", "_slab" or "_door" removed. That base block must therefore
 * exist in the am namespace under that name.
 */
package teltabex.content;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

/**
 * Generates block states and models in the "am" namespace for every block in ModBlocks.blocks.
 */
public class ModBlockStateProvider extends BlockStateProvider
{

	public ModBlockStateProvider(DataGenerator gen, ExistingFileHelper fileHelper)
	{
		super(gen, "am", fileHelper);
	}


	@Override
	protected void registerStatesAndModels()
	{

		// The checks are separate ifs, so a block that is an instance of several of PaddedBlock,
		// PaddedStairBlock, PaddedSlabBlock and KeyDoorBlock gets every matching generator.
		for(RegistryObject<Block> block : ModBlocks.blocks.values())
		{
			if(block.get() instanceof PaddedBlock)
				simpleBlockWithItem(block);
			
			if(block.get() instanceof PaddedStairBlock)
				stairsBlockWithItem(block);
			
			if(block.get() instanceof PaddedSlabBlock)
				slabBlockWithItem(block);
			
			if(block.get() instanceof KeyDoorBlock)
				doorBlockWithItem(block);
			
		}

	}		
	
	private void simpleBlockWithItem(RegistryObject<Block> block)
	{
		String blockName = getBlockName(block);
		this.simpleBlock(block.get());
		// The item model only inherits from the block model generated just above, so it needs no
		// textures of its own.
		itemModels().withExistingParent(blockName , new ResourceLocation("am", "block/" + blockName));
	}
	
	private void stairsBlockWithItem(RegistryObject<Block> block)
	{
		String blockName = getBlockName(block);
		// For example, "oak_plank_stairs" looks up am:oak_plank. replace strips every "_stairs" in
		// the name, not only a trailing one.
		stairsBlock((StairBlock) block.get(), blockTexture(Registry.f_122824_.m_7745_(new ResourceLocation("am", blockName.replace("_stairs", "")))));
		itemModels().withExistingParent(blockName , new ResourceLocation("am", "block/" + blockName));
	}
	
	private void doorBlockWithItem(RegistryObject<Block> block)
	{
		String blockName = getBlockName(block);
		KeyDoorBlock doorBlock = (KeyDoorBlock) block.get();
		ResourceLocation baseLocation = blockTexture(Registry.f_122824_.m_7745_(new ResourceLocation("am", blockName.replace("_door", ""))));
		// The same base texture is used for both the bottom and the top half. No item model is
		// written for doors.
		doorBlock(doorBlock, baseLocation, baseLocation);
	}
	
	private void slabBlockWithItem(RegistryObject<Block> block)
	{
		String blockName = getBlockName(block);
		SlabBlock slabBlock = (SlabBlock) block.get();
		// The base block's location is passed as both the double-slab model and the texture, so a
		// double slab uses the base block's model.
		ResourceLocation baseLocation = blockTexture(Registry.f_122824_.m_7745_(new ResourceLocation("am", blockName.replace("_slab", ""))));
		this.slabBlock(slabBlock, baseLocation, baseLocation);
		itemModels().withExistingParent(blockName , new ResourceLocation("am", "block/" + blockName));
	}
	
	private void horizontalBlockWithItem(RegistryObject<Block> block)
	{
		String blockName = getBlockName(block);
		// Unlike the other helpers, this one reads an existing model at am:block/<name> instead of
		// generating one, so that model file must already exist.
		this.horizontalBlock(block.get(), models().getExistingFile(new ResourceLocation("am", "block/" + blockName)));
		itemModels().withExistingParent(blockName , new ResourceLocation("am", "block/" + blockName));
	}

	private String getBlockName(RegistryObject<Block> block)
	{
		// Returns only the path part of the registry id, without the am namespace. The path is
		// used both as the model name and in the block/ paths.
		return block.getId().m_135815_();
	}


	public ModelFile flowerPotCross(String name)
	{
		// Parents the new model on flower_pot_cross. No textures are set here.
		return models().withExistingParent(name, "flower_pot_cross");
	}

	/**
	 * Writes one variant per block state. The model name is modelName followed by the value of
	 * block.m_7959_() in that state. For example, modelName "rice_stage" with value 3 gives model
	 * "rice_stage3" and texture am:block/<textureName>3.
	 */
	public void makeCrop(CropBlock block, String modelName, String textureName)
	{
		Function<BlockState, ConfiguredModel[]> function = state -> states(state, block, modelName, textureName);
		getVariantBuilder(block).forAllStates(function);
	}

	private ConfiguredModel[] states(BlockState state, CropBlock block, String modelName, String textureName)
	{
		return new ConfiguredModel[]{new ConfiguredModel(models()
				.crop(modelName + state.m_61143_(block.m_7959_()),
						new ResourceLocation("am", "block/" + textureName + state.m_61143_(block.m_7959_()))))};
	}
}
