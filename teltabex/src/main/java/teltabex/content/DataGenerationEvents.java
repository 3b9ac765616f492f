package teltabex.content;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

/**
 * Runs on the mod bus during data generation. It adds ModLootTableProvider, ModBlockStateProvider, ModItemModelProvider, ModRecipeProvider and ModLanguageProvider,
 * which Forge runs once the event is done.
 */
@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerationEvents
{
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event)
	{
		DataGenerator generator = event.getGenerator();
		ExistingFileHelper fileHelper = event.getExistingFileHelper();

		generator.m_123914_(new ModLootTableProvider(generator));
		generator.m_123914_(new ModBlockStateProvider(generator, fileHelper));
		generator.m_123914_(new ModItemModelProvider(generator, fileHelper));
		generator.m_123914_(new ModRecipeProvider(generator));
		generator.m_123914_(new ModLanguageProvider(generator));
	}
}
