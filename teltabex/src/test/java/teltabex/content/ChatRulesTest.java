/*
 * Checks three chat behaviours against an in-memory set of gag scripts: script output rewrites a
 * message, scripts marked hidden are loaded but left out of command suggestions, and radius lookup
 * picks the right listeners. loadGagStyles has to run first, since every test reads the scripts
 * that ModDataLoader.initGagFiles loaded from the stub resource manager.
 */
package teltabex.content;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChatRulesTest {

	@BeforeAll
	static void loadGagStyles() throws IOException {
		String shippedDefault;
		// The default style is read from the test classpath, so the assertions check the default
		// script as packaged, while the other two scripts are inline.
		try (InputStream in = ChatRulesTest.class.getResourceAsStream("/data/am/gag_scripts/default.js")) {
			shippedDefault = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// The secret script starts with a //!hidden line; the other two do not.
		Map<String, String> files = Map.of("gag_scripts/default.js", shippedDefault, "gag_scripts/loud.js", "message.toUpperCase()",
				"gag_scripts/secret.js", "//!hidden\nmessage.toLowerCase()");
		ModDataLoader.initGagFiles(new ResourceManager() {
			@Override
			public Collection<ResourceLocation> m_6540_(String folder, Predicate<String> filter) {
				// Lists only the keys under the requested folder that also pass the caller's
				// filter, each placed in the "am" namespace.
				return files.keySet().stream().filter(path -> path.startsWith(folder + "/") && filter.test(path)).map(path -> new ResourceLocation("am", path)).toList();
			}

			@Override
			public Resource m_142591_(ResourceLocation location) {
				// A new stream is built on each call, so the loader can read a script more than
				// once.
				return () -> new ByteArrayInputStream(files.get(location.m_135815_()).getBytes(StandardCharsets.UTF_8));
			}
		});
	}

	@Test
	void gagStylesRewriteTheMessage() {
		assertEquals("Mhmmh, hhh!", ModDataLoader.transformMessageWithGagStyle("default", "Hello, you!"));
		assertEquals("HELLO", ModDataLoader.transformMessageWithGagStyle("loud", "Hello"));
		// A style name with no script does not return the input unchanged: "Hi" is expected to
		// come back as "Mh".
		assertEquals("Mh", ModDataLoader.transformMessageWithGagStyle("unknown", "Hi"));
	}

	@Test
	void hiddenGagStyleIsNotOffered() throws Exception {
		// Suggestions are sorted before comparing so that the test does not rely on their order.
		List<String> offered = GagTextStyleCommand.GAG_TYPES_SUGGESTION.getSuggestions(null, new SuggestionsBuilder("", 0)).get().getList().stream().map(Suggestion::getText).sorted().toList();
		assertEquals(List.of("default", "loud"), offered);
		// The key "secret" comes from the file name secret.js, so the hidden script is still
		// loaded and only left out of suggestions.
		assertTrue(ModDataLoader.gagScripts.containsKey("secret"));
	}

	@Test
	void onlyOtherPlayersInTheSameLevelWithinTheRadiusHear() {
		MinecraftServer server = new MinecraftServer(null) {
		};
		server.m_129823_(new PlayerList(server) {
		});
		ServerLevel level = new ServerLevel(server);
		ServerPlayer speaker = player(server, level, 0);
		ServerPlayer near = player(server, level, 10);
		player(server, level, 10.5);
		player(server, new ServerLevel(server), 1);
		// With a radius of 10, the player at 10 is included, the one at 10.5 is left out, the one
		// in another level is left out despite being only 1 away, and the speaker is never
		// returned.
		assertEquals(List.of(near), ChatHelper.getOtherPlayersInRadius(speaker, 10));
	}

	private static ServerPlayer player(MinecraftServer server, ServerLevel level, double x) {
		// Every player gets a random UUID under the same name, so they are told apart by UUID
		// alone.
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "p"));
		player.m_6034_(x, 0, 0);
		server.m_6846_().m_11314_().add(player);
		return player;
	}
}
