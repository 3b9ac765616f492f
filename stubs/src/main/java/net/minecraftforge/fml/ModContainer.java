// Stand-in for Forge's ModContainer (not served here): a loaded mod's id and version.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModContainer
{
	private final String modId;
	private final IModInfo info;

	public ModContainer(String modId, String version)
	{
		this.modId = modId;
		this.info = () -> version;
	}

	public String getModId() { return modId; }
	public IModInfo getModInfo() { return info; }
}
