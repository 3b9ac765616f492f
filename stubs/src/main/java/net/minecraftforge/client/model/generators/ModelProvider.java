// Stand-in for Forge's ModelProvider (not served here): keeps the models asked for by location and, when
// run, prints each with its parent and textures instead of writing its file.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider
{
	protected final DataGenerator generator;
	protected final String modid;
	protected final String folder;
	protected final ExistingFileHelper existingFileHelper;
	private final Function<ResourceLocation, T> factory;
	public final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

	protected ModelProvider(DataGenerator generator, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper)
	{
		this.generator = generator;
		this.modid = modid;
		this.folder = folder;
		this.factory = factory;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	/** "name" is modid:folder/name; a namespace is kept, and a path with a slash is taken as it is. */
	public T getBuilder(String path)
	{
		return generatedModels.computeIfAbsent(extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path)), factory);
	}

	private ResourceLocation extendWithFolder(ResourceLocation location)
	{
		return location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
	}

	public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }
	public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }

	public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) { return new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper); }

	public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

	protected void clear() { generatedModels.clear(); }

	protected void generateAll() { generatedModels.forEach((location, model) -> generator.out().println("model " + location + ": " + model.contents())); }

	@Override public void m_6865_()
	{
		clear();
		registerModels();
		generateAll();
	}
}
