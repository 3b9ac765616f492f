/*
 * Checks the inspect screen, tying bars, muffled sounds, input limits, state on leaving and the
 * skin-cache command by running client-start sessions and reading the "client" printouts. The
 * clients helper splits output on "client of ", so index 1 onward are the successive printouts.
 * Tests that check action-bar lines read the whole output instead.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * The client's screens, bars, sounds, input limits and leaving, and the client command /clearTextureCache, through the
 * client start.
 */
class ClientScreenJobsTest
{
	/** Where the host's Minecraft keeps its skins: target/run/assets/skins under the working folder. */
	private static final Path SKINS = Path.of("target/run/assets/skins");

	/** What each `client` line printed, in order, from index 1. */
	private static String[] clients(String... lines) throws Exception
	{
		return ConsoleSession.client(lines).split("client of ");
	}

	@Test
	void sneakAndUseOpensTheInspectScreenWithTheWornItems() throws Exception
	{
		String[] clients = clients("join alice", "join bob", "/restrain bob am:white_ropes am:white_cloth_gag", "alice use bob", "client",
			"key sneak", "alice use bob", "client", "escape", "client");
		assertTrue(clients[1].startsWith("alice, screen: none"), clients[1]);
		// The inspect screen opens only when alice sneaks while using bob. It lists his ropes with
		// 150 and his gag with 0, and escape closes it.
		assertTrue(clients[2].startsWith("alice, screen: SlaveScreen [bob, White Ropes: 150, White Cloth Gag: 0]"), clients[2]);
		assertTrue(clients[3].startsWith("alice, screen: none"), clients[3]);
	}

	@Test
	void tyingAndUntyingBarsShowOnTheTyersAndTheTiedPlayersClient() throws Exception
	{
		// Alice, tying bob and untying carol at once, sees both bars and four tying-bar draws. A
		// player being tied sees a BEING_TIED bar with two draws.
		String tyer = clients("join alice", "join bob", "join carol", "/restrain carol am:white_ropes", "alice use carol", "alice hold am:white_ropes", "alice use bob", "ctick 2", "client")[1];
		assertTrue(tyer.contains("bob TYING 0.") && tyer.contains("carol UNTYING 0.") && tyer.contains("hud: am:textures/gui/tying_bar.png x4"), tyer);
		String tied = clients("join alice", "join bob", "bob hold am:white_ropes", "bob use alice", "ctick 2", "client")[1];
		assertTrue(tied.contains("tying bars: alice BEING_TIED 0.") && tied.contains("hud: am:textures/gui/tying_bar.png x2"), tied);
		String untied = clients("join alice", "join bob", "/restrain alice am:white_ropes", "bob use alice", "ctick", "client")[1];
		assertTrue(untied.contains("tying bars: alice UNTYING 0."), untied);
	}

	@Test
	void aSecondTyerIsRefusedAndGetsNoBar() throws Exception
	{
		// Bob started tying carol first, so alice's attempt is refused and no bar appears.
		String output = ConsoleSession.client("join alice", "join bob", "join carol", "bob hold am:white_ropes", "bob use carol", "alice hold am:red_ropes", "alice use carol", "ctick", "client");
		assertTrue(output.contains("[actionbar alice] Someone else is already tying this player") && output.contains("tying bars: none"), output);
	}

	@Test
	void aPlayerDrinkingChloroformIsSeenDrinkingByTheOthers() throws Exception
	{
		String output = ConsoleSession.client("join alice", "join bob", "bob hold am:chloroform", "bob use", "ctick", "client");
		assertTrue(output.contains("  bob: pose STANDING") && output.contains("wears [], using 1 am:chloroform"), output);
	}

	@Test
	void earplugsMuffleSoundsWhileTheGameruleIsOn() throws Exception
	{
		// Alice wears earplugs and uses chloroform with a rag in the off hand. The sound prints at
		// reduced volume and pitch until .EarplugsMuteAudio is false, then at 1.0 and 1.0.
		String[] clients = clients("join alice", "/restrain alice am:earplugs", "alice hold am:chloroform 2", "alice hold am:rag offhand", "alice use", "client",
			"/gamerule .EarplugsMuteAudio false", "alice use", "client");
		assertTrue(clients[1].contains(" volume 0.018181818 pitch 0.6666667"), clients[1]);
		assertTrue(clients[2].contains(" volume 1.0 pitch 1.0"), clients[2]);
	}

	@Test
	void tiedMittenedAndChloroformedPlayersAreLimited() throws Exception
	{
		// Untied, all three inputs register. With mittens, alice's tying of bob does not take, so
		// he wears nothing. Ropes zero forward and sneaking but keep jumping, and chloroform also
		// stops the jump.
		String[] clients = clients("join alice", "join bob", "key forward+jump+sneak", "client",
			"/restrain alice am:mittens", "alice hold am:white_ropes", "alice use bob", "ctick", "client",
			"/restrain alice am:white_ropes", "key forward+jump+sneak", "client",
			"/effect give alice am:chloroform 10 0", "key forward+jump+sneak", "client");
		assertTrue(clients[1].contains("input: forward 1.0, left 0.0, jumping true, sneaking true"), clients[1]);
		assertTrue(clients[2].contains("bob: pose STANDING") && clients[2].contains("wears []\n  motion: none\n  tying bars: none"), clients[2]);
		assertTrue(clients[3].contains("input: forward 0.0, left 0.0, jumping true, sneaking false"), clients[3]);
		assertTrue(clients[4].contains("input: forward 0.0, left 0.0, jumping false, sneaking false"), clients[4]);
	}

	@Test
	void leavingClearsTheClientState() throws Exception
	{
		// After alice quits, the client has no player, shows the title screen and has dropped
		// tying bars and gamerules; joining again brings back a player with no screen.
		String[] clients = clients("join alice", "join bob", "bob hold am:white_ropes", "bob use alice", "ctick", "client", "quit alice", "ctick", "client", "join alice", "client");
		assertTrue(clients[1].contains("tying bars: alice BEING_TIED") && !clients[1].contains("gamerules: {}"), clients[1]);
		assertTrue(clients[2].startsWith("no player yet, screen: TitleScreen []") && clients[2].contains("tying bars: none") && clients[2].contains("gamerules: {}"), clients[2]);
		assertTrue(clients[3].startsWith("alice, screen: none"), clients[3]);
	}

	@Test
	void clearTextureCacheDeletesTheCachedSkins() throws Exception
	{
		// The command removes the loose skin file and the 01 subfolder, but leaves keep.txt in
		// place.
		String skin = "0123456789abcdef0123456789abcdef01234567";
		Files.createDirectories(SKINS.resolve("01"));
		Files.writeString(SKINS.resolve("01").resolve(skin), "");
		Files.writeString(SKINS.resolve(skin), "");
		Files.writeString(SKINS.resolve("keep.txt"), "");
		String output = ConsoleSession.client("join alice", "alice /clearTextureCache");
		assertTrue(output.contains("[to alice] Skin cache cleared"), output);
		assertFalse(Files.exists(SKINS.resolve(skin)) || Files.exists(SKINS.resolve("01")), output);
		assertTrue(Files.exists(SKINS.resolve("keep.txt")), output);
	}

	@Test
	void clearTextureCacheWithoutASkinsFolderSaysSo() throws Exception
	{
		// Deletes deepest entries first, because a folder must be empty before File.delete can
		// remove it.
		if(Files.exists(SKINS)) try(Stream<Path> files = Files.walk(SKINS)) { files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete()); }
		String output = ConsoleSession.client("join alice", "alice /clearTextureCache");
		assertTrue(output.contains("[to alice] There is no skin cache to clear"), output);
	}

	@Test
	void theWarningScreenComesBeforeTheTitleScreen() throws Exception
	{
		// Before any player joins, the first printout shows the warning screen, and escape moves
		// on to the title screen.
		String[] clients = clients("client", "escape", "client");
		assertTrue(clients[1].startsWith("no player yet, screen: WarningScreen [Warning, This mod is about tying up and gagging players. Press Escape to go on.]"), clients[1]);
		assertTrue(clients[2].startsWith("no player yet, screen: TitleScreen []"), clients[2]);
	}
}
