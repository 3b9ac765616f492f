// Stand-in for Forge's ModConfig (not served here): one registered config and its file name; no file is written.
package net.minecraftforge.fml.config;

public record ModConfig(ModConfig.Type getType, IConfigSpec<?> getSpec, String getModId, String getFileName)
{
	public enum Type { COMMON, CLIENT, SERVER }
}
