package teltabex.content;

import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge-bus handlers for the server as a whole.
 */
public class WorldEvents {

	/**
	 * The gag scripts and tool properties are read as the server starts. The reload commands read
	 * them again later.
	 */
	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event) {
		ModDataLoader.initGagFiles(event.getServer().m_177941_());
		ModDataLoader.initToolPropertiesFiles(event.getServer().m_177941_());
	}
}
