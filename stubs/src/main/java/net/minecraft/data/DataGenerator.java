// Stand-in for Minecraft's DataGenerator (not served here): plain, collects its providers and writes nothing.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataGenerator
{
	private final Path outputFolder;
	private final Collection<Path> inputFolders;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder, Collection<Path> inputFolders) { this.outputFolder = outputFolder; this.inputFolders = inputFolders; }

	public void m_123914_(DataProvider provider) { providers.add(provider); }
	public void m_123917_() {}
}
