// Stand-in for Forge's ConfiguredModel (not served here): a model used by a block state; plain.
package net.minecraftforge.client.model.generators;

public class ConfiguredModel
{
	public ConfiguredModel(ModelFile model) {}
}
