/*
 * Drives chat, emote, talk-area, earplug, collar and safeword commands through dedicated-server
 * sessions and compares, line by line, what each player was sent. The helpers drop the start-up
 * line and keep one player's "[to name] " lines without that prefix. They also build repeated
 * right-click lines that outlast the tying time set by gamerule.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ChatJobsTest
{
	/** The console lines of one session, after the start-up lines. */
	private static List<String> run(String... lines) throws Exception
	{
		return ConsoleSession.run(lines).lines().skip(1).toList();
	}

	/** What one player read, without the prefix. */
	private static List<String> to(String name, List<String> output)
	{
		// The prefix "[to " plus the name plus "] " takes name.length() + 6 characters, for
		// example 9 for bob.
		return output.stream().filter(line -> line.startsWith("[to " + name + "] ")).map(line -> line.substring(name.length() + 6)).toList();
	}

	/** Keeps right-clicking the target with the held item for longer than a one-second tying time. */
	private static String tie(String tyer, String target)
	{
		// Six clicks four ticks apart span 24 ticks, more than the 20 ticks of one second. The
		// embedded newlines turn each click into its own console line once run joins all the lines
		// with newlines.
		return (tyer + " use " + target + "\ntick 4\n").repeat(6);
	}

	@Test
	void gagGarblesChatButNotOutOfCharacterText() throws Exception
	{
		List<String> output = run("join bob", "/restrain bob am:white_cloth_gag", "bob say Hello there", "bob say ((brb");
		assertEquals(List.of("<bob> Mhmmh mmhmh", "<bob> ((brb"), to("bob", output), output.toString());
	}

	@Test
	void gagTextStyleTagGarblesWhateverCarriesIt() throws Exception
	{
		// Only bob, tied while the default style was set, speaks garbled; carol, tied after the
		// reset, does not. The unknown style is refused.
		List<String> output = run("/gamerule .TyingTime 1", "join alice", "join bob", "join carol", "alice hold am:white_ropes 2",
			"alice /gagTextStyle set nonsense", "alice /gagTextStyle set default", tie("alice", "bob"), "alice /gagTextStyle reset", tie("alice", "carol"),
			"bob say hello", "carol say hello");
		assertEquals(List.of("bob joined the game", "carol joined the game", "Unknown gag text style: nonsense", "Gag text style set to default", "Done",
			"<bob> mhmmh", "<carol> hello"), to("alice", output), output.toString());
	}

	@Test
	void talkAreaIsShownSetAndResetAndTheGameruleIsItsFloor() throws Exception
	{
		// A 5-block talk area marks alice's chat with an asterisk. After the reset, gamerule
		// .DefaultTalkArea 3 still marks it, and -1 does not; bob receives every line.
		List<String> output = run("join bob", "join alice", "alice /talkArea", "alice /talkArea 5", "alice /talkArea", "alice say hi", "alice /talkArea reset",
			"alice /talkArea setPreference 7", "/gamerule .DefaultTalkArea 3", "alice say hello", "/gamerule .DefaultTalkArea -1", "alice say bye");
		assertEquals(List.of("Your talk area is unlimited", "Talk area set to 5 blocks", "Your talk area: 5 blocks", "*<alice> hi", "Talk area reset",
			"Talk area preference set to 7 blocks", "*<alice> hello", "<alice> bye"), to("alice", output), output.toString());
		assertEquals(List.of("alice joined the game", "*<alice> hi", "*<alice> hello", "<alice> bye"), to("bob", output), output.toString());
	}

	@Test
	void earplugsLetOnlyOutOfCharacterChatThroughWhileTheGameruleIsOn() throws Exception
	{
		// Bob, wearing earplugs, receives only carol's out-of-character line until
		// .EarplugsMuteChat is false, and his own message is not sent back to him.
		List<String> output = run("join carol", "join bob", "/restrain bob am:earplugs", "carol say hello", "carol say ((ooc hi", "bob say me",
			"/gamerule .EarplugsMuteChat false", "carol say again");
		assertEquals(List.of("<carol> ((ooc hi", "<carol> again"), to("bob", output), output.toString());
	}

	@Test
	void collarDisplayNameStandsForTheWearerInChatButNotInTheServerLog() throws Exception
	{
		// The unprefixed console line keeps the real name bob ahead of the message, while alice
		// reads only the collar name Pet.
		List<String> output = run("/gamerule .TyingTime 1", "join alice", "join bob", "alice hold am:collar", "alice /collar setDisplayName Pet", tie("alice", "bob"), "bob say hello");
		assertTrue(output.containsAll(List.of("bob <Pet> hello", "[to alice] <Pet> hello")), output.toString());
	}

	@Test
	void meReachesPlayersWithinMeRadius() throws Exception
	{
		// After .MeRadius -1, only alice and the console get "alice nods", while bob got just the
		// first emote.
		List<String> output = run("join bob", "join alice", "alice /nnt me waves", "/gamerule .MeRadius -1", "alice /nnt me nods");
		assertEquals(List.of("alice waves", "alice nods"), to("alice", output), output.toString());
		assertTrue(output.contains("alice nods"), output.toString());
		assertEquals(List.of("alice joined the game", "alice waves"), to("bob", output), output.toString());
	}

	@Test
	void safewordWarnsThenFreesGivesImmunityAndIsLogged() throws Exception
	{
		Path log = Path.of("logs", "norp.log");
		Files.deleteIfExists(log);
		// The first /safeword warns bob, an immediate second is told to wait, and the one after 20
		// ticks unties alice; a fourth reports immunity, so bob's tie fails. More than 40 ticks
		// later, his tie holds. With .NorpUntiesPlayersAfter2ndRun false, the second /norp only
		// warns again and leaves the ropes on.
		List<String> output = run("/gamerule .NoRpThinkingTimeSeconds 1", "/gamerule .NoRpImmunityTimeSeconds 2", "/gamerule .NoRpResetTimeSeconds 4",
			"/gamerule .TyingTime 1", "join bob", "join alice", "/restrain alice am:white_ropes", "bob hold am:white_ropes 2",
			"alice /safeword", "alice /safeword", "tick 20", "alice /safeword", "show alice", "alice /safeword", tie("bob", "alice"), "show alice",
			"tick 20", tie("bob", "alice"), "show alice", "alice /norp", "/gamerule .NorpUntiesPlayersAfter2ndRun false", "tick 20", "alice /norp", "show alice");
		String logged = Files.readString(log);
		Files.delete(log);
		assertEquals(List.of("Players nearby were told that you don't want to roleplay", "Run /safeword again after the thinking time to be untied",
			"Wait 1 more seconds, then run it again", "You have been untied", "You are still immune to restraints",
			"Players nearby were told that you don't want to roleplay", "Run /norp again after the thinking time to be untied",
			"Players nearby were told that you don't want to roleplay"), to("alice", output), output.toString());
		assertEquals(List.of("  binds: empty", "  binds: empty", "  binds: 1 am:white_ropes", "  binds: 1 am:white_ropes"),
			output.stream().filter(line -> line.startsWith("  binds:")).toList(), output.toString());
		assertEquals(3, to("bob", output).stream().filter(line -> line.equals("alice does not want to roleplay right now. Please leave them alone")).count(), output.toString());
		// The regex strips every line that starts with "[" before the two identical trigger
		// records are compared.
		assertEquals("Triggered by : alice\nPlayers around : [bob(distance=0)]\n\n".repeat(2), logged.replaceAll("(?m)^\\[.*\n", ""), logged);
	}

	@Test
	void reloadGagScriptsIsForOperatorsAndKeepsGagsWorking() throws Exception
	{
		List<String> output = run("join bob", "join carol", "/restrain bob am:white_cloth_gag", "/reloadGagScripts", "carol /reloadGagScripts", "bob say hello");
		// Lines not starting with "[" are the console's own. The operator's reload prints Done,
		// carol gets only Unknown command, and bob's gag still garbles afterwards.
		assertEquals(List.of("bob joined the game", "carol joined the game", "Done", "<bob> mhmmh", "Stopping the server"),
			output.stream().filter(line -> !line.startsWith("[")).toList(), output.toString());
		assertEquals(List.of("Unknown command", "<bob> mhmmh"), to("carol", output), output.toString());
	}

	@Test
	void reloadToolPropertiesIsForOperators() throws Exception
	{
		List<String> output = run("join carol", "/reloadToolProperties", "carol /reloadToolProperties");
		assertEquals(List.of("carol joined the game", "Done", "[to carol] Unknown command", "Stopping the server"), output, output.toString());
	}
}

