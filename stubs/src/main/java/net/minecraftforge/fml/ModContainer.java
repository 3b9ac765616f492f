// Stand-in for Forge's ModContainer (not served here): a loaded mod's version.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModContainer
{
	private final IModInfo info;

	public ModContainer(String modId, String version)
	{
		this.info = () -> version;
	}

	public IModInfo getModInfo() { return info; }
}
