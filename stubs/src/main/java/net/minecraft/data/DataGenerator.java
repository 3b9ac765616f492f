// Stand-in for Minecraft's DataGenerator (not served here): keeps its providers and runs each in turn,
// as the real one does; a console, where each provider prints what it would write, takes the place of
// its output folder.
package net.minecraft.data;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator
{
	private final PrintStream out;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(PrintStream out) { this.out = out; }

	/** The console the providers print on. */
	public PrintStream out() { return out; }

	public void m_123914_(DataProvider provider) { providers.add(provider); }

	/** Runs every provider added so far, each time it is called, and says when each has finished, as the real one logs it. */
	public void m_123917_() throws IOException
	{
		for(DataProvider provider : providers)
		{
			provider.m_6865_();
			out.println(provider.m_6055_() + " finished");
		}
	}
}
