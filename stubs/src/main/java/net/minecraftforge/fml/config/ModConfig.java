// Stand-in for Forge's ModConfig (not served here): the config types; no file is written.
package net.minecraftforge.fml.config;

public class ModConfig
{
	public enum Type { COMMON, CLIENT }
}
