// Stand-in for Forge's ModelProvider (not served here): keeps the models asked for by location; writes no file.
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
	protected final String modid;
	protected final String folder;
	protected final ExistingFileHelper existingFileHelper;
	private final Function<ResourceLocation, T> factory;
	public final Map<String, T> generatedModels = new LinkedHashMap<>();

	protected ModelProvider(DataGenerator generator, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper)
	{
		this.modid = modid;
		this.folder = folder;
		this.factory = factory;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	/** "name" is modid:folder/name; a path with a slash or a namespace is taken as it is. */
	public T getBuilder(String path)
	{
		String location = path.contains(":") ? path : modid + ":" + (path.contains("/") ? path : folder + "/" + path);
		return generatedModels.computeIfAbsent(location, key -> factory.apply(new ResourceLocation(key)));
	}

	public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }
	public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }

	public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) { return new ModelFile.ExistingModelFile(path, existingFileHelper); }

	public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }
}
