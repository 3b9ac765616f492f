// Stand-in for Forge's IModInfo (not served here): the version only, as text (Forge's ArtifactVersion is not served).
package net.minecraftforge.forgespi.language;

public interface IModInfo
{
	String getVersion();
}
