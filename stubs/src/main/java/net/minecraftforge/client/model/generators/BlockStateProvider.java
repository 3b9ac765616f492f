// Stand-in for Forge's BlockStateProvider (not served here): makes each block's models as Forge does and,
// when run, prints the block models, the item models and each block's state instead of writing files.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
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
	/** Each block and its state: the properties that choose its model, and the models. */
	protected final Map<Block, Object> registeredBlocks = new LinkedHashMap<>();
	private final DataGenerator generator;
	private final String modid;
	private final BlockModelProvider blockModels;
	private final ItemModelProvider itemModels;

	public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper)
	{
		this.generator = generator;
		this.modid = modid;
		blockModels = new BlockModelProvider(generator, modid, existingFileHelper) { @Override protected void registerModels() {} };
		itemModels = new ItemModelProvider(generator, modid, existingFileHelper) { @Override protected void registerModels() {} };
	}

	protected abstract void registerStatesAndModels();

	/**
	 * Unlike Forge, which writes JSON files, this prints every model and then every block state
	 * through generator.out().
	 */
	@Override public void m_6865_()
	{
		models().clear();
		itemModels().clear();
		registeredBlocks.clear();
		registerStatesAndModels();
		models().generateAll();
		itemModels().generateAll();
		registeredBlocks.forEach((block, state) -> generator.out().println("block state " + ForgeRegistries.BLOCKS.getKey(block) + ": " + state));
	}

	@Override public String m_6055_() { return "Block States: " + modid; }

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
		// A non-variant value already stored for the block gives a ClassCastException here, where
		// Forge fails a state check.
		return (VariantBlockStateBuilder) registeredBlocks.computeIfAbsent(block, key -> new VariantBlockStateBuilder());
	}

	/** A block model whose parent is minecraft:block/parent, with one texture for its side, bottom and top. */
	private ModelFile sideBottomTop(String name, String parent, ResourceLocation texture)
	{
		return models().withExistingParent(name, "block/" + parent).texture("side", texture).texture("bottom", texture).texture("top", texture);
	}

	private ModelFile door(String name, String parent, ResourceLocation bottom, ResourceLocation top)
	{
		return models().withExistingParent(name, "block/" + parent).texture("bottom", bottom).texture("top", top);
	}

	public void simpleBlock(Block block)
	{
		registeredBlocks.put(block, models().withExistingParent(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), "block/cube_all").texture("all", blockTexture(block)));
	}

	/**
	 * Stores a description instead of building Forge's rotated variants.
	 */
	public void horizontalBlock(Block block, ModelFile model) { registeredBlocks.put(block, "by facing: " + model); }

	public void stairsBlock(StairBlock block, ResourceLocation texture)
	{
		String name = ForgeRegistries.BLOCKS.getKey(block).toString();
		registeredBlocks.put(block, "by facing, half and shape: " + sideBottomTop(name, "stairs", texture) + ", " + sideBottomTop(name + "_inner", "inner_stairs", texture) + ", " + sideBottomTop(name + "_outer", "outer_stairs", texture));
	}

	public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture)
	{
		String name = ForgeRegistries.BLOCKS.getKey(block).m_135815_();
		registeredBlocks.put(block, "by type: bottom " + sideBottomTop(name, "slab", texture) + ", top " + sideBottomTop(name + "_top", "slab_top", texture) + ", double " + models().getExistingFile(doubleslab));
	}

	public void doorBlock(DoorBlock block, ResourceLocation bottom, ResourceLocation top)
	{
		String name = ForgeRegistries.BLOCKS.getKey(block).toString();
		registeredBlocks.put(block, "by facing, half, hinge and open: " + door(name + "_bottom", "door_bottom", bottom, top) + ", " + door(name + "_bottom_hinge", "door_bottom_rh", bottom, top)
			+ ", " + door(name + "_top", "door_top", bottom, top) + ", " + door(name + "_top_hinge", "door_top_rh", bottom, top));
	}
}
