// Stand-in for Forge's data run (DatagenModLoader): gathers the mods on the client's side, posts
// GatherDataEvent on each mod's bus with a generator of its own, then runs every generator, as Forge
// does after the event. The providers print what they would generate on the console.
package standin.host;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

public class DataRun
{
	public static void run(PrintStream out) throws Exception
	{
		List<DataGenerator> generators = new ArrayList<>();
		for(IEventBus modBus : Server.gatherMods("CLIENT"))
		{
			DataGenerator generator = new DataGenerator(out);
			generators.add(generator);
			modBus.post(new GatherDataEvent(generator, new ExistingFileHelper()));
		}
		for(DataGenerator generator : generators) generator.m_123917_();
	}
}
