/*
 * Scripts server sessions about tying, untying, locks, cutting tools, feeding and helpless mode.
 * run prefixes the joins of alice and bob and opping alice and splices in the line arrays that
 * clicks builds for held right-clicks; shows splits the printed output into one text per show, and
 * the tests check slots and chat or action-bar messages.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class TyingJobsTest
{
	/** Runs the lines after alice (an operator) and bob have joined; arrays among them are spliced in. */
	private static String run(Object... lines) throws Exception
	{
		// Copied into an ArrayList because List.of is unmodifiable and the lines are appended to
		// it.
		List<String> all = new ArrayList<>(List.of("join alice", "join bob", "op alice"));
		// Each argument is one line or a String[] of lines, such as a clicks result; any other
		// type fails the String cast.
		for(Object line : lines) if(line instanceof String[] more) Collections.addAll(all, more); else all.add((String) line);
		return ConsoleSession.run(all.toArray(new String[0]));
	}

	/** A right-click held for n × 4 ticks, as the game repeats it. */
	private static String[] clicks(String user, String target, int n)
	{
		// Two lines per click, the use and four ticks, so clicks("alice", "bob", 5) gives ten
		// lines spanning 20 ticks.
		String[] lines = new String[2 * n];
		for(int i = 0; i < n; i++) { lines[2 * i] = user + " use " + target; lines[2 * i + 1] = "tick 4"; }
		return lines;
	}

	/** The text of each show, in order, from index 1. */
	private static String[] shows(String output)
	{
		// The newline before "<name> at (" means a match must start a line; element 0 is
		// everything before the first show and element k the k-th show.
		return output.split("\n\\w+ at \\(");
	}

	@Test
	void tyingTakesTheTyingTimeAndTheTyingTimeWhenTied() throws Exception
	{
		// With TyingTime 1 the ropes are on only after the sixth use, and carol is refused
		// meanwhile; the gag on the tied bob (TyingTimeWhenTied 2) still misses after six uses and
		// lands after tick 4, four more clicks and a last use.
		String output = run("join carol", "/gamerule .TyingTime 1", "/gamerule .TyingTimeWhenTied 2", "alice hold am:white_ropes", clicks("alice", "bob", 5),
			"carol hold am:red_ropes", "carol use bob", "show bob", "alice use bob",
			"alice hold am:white_cloth_gag", clicks("alice", "bob", 5), "alice use bob", "show bob", "tick 4", clicks("alice", "bob", 4), "alice use bob", "show bob");
		String[] shows = shows(output);
		assertTrue(output.contains("[actionbar carol] Someone else is already tying this player"), output);
		assertTrue(shows[1].contains("binds: empty"), output);
		assertTrue(shows[2].contains("binds: 1 am:white_ropes") && shows[2].contains("gag: empty"), output);
		assertTrue(shows[3].contains("gag: 1 am:white_cloth_gag"), output);
	}

	@Test
	void untyingByHandTakesTheUntyingStrength() throws Exception
	{
		// At UntyingStrengthPercent 300, six held clicks and one more use leave the ropes on while
		// carol is refused; after tick 4 the next use takes them off, keeps the gag, and puts the
		// ropes in alice's main hand.
		String output = run("join carol", "/gamerule .UntyingStrengthPercent 300", "alice /restrain bob am:white_ropes am:white_cloth_gag", clicks("alice", "bob", 6),
			"carol hold am:red_ropes", "carol use bob", "alice use bob", "show bob", "tick 4", "alice use bob", "show bob", "show alice");
		String[] shows = shows(output);
		assertTrue(output.contains("[actionbar carol] This player is being untied"), output);
		assertTrue(shows[1].contains("binds: 1 am:white_ropes"), output);
		assertTrue(shows[2].contains("binds: empty") && shows[2].contains("gag: 1 am:white_cloth_gag"), output);
		assertTrue(shows[3].contains("main hand: 1 am:white_ropes"), output);
	}

	@Test
	void utmAndUntieFreeYourselfWhenTheGameruleAllows() throws Exception
	{
		// Bob's /utm is refused until UtmForEverybody is set; then /untie frees him of binds and
		// gag while the collar stays.
		String output = run("alice /restrain bob am:white_ropes am:white_cloth_gag am:collar", "bob /utm", "/gamerule .UtmForEverybody true", "bob /untie", "show bob");
		assertTrue(output.contains("[to bob] You are not allowed to use this command"), output);
		assertTrue(output.contains("binds: empty\n") && output.contains("gag: empty\n") && output.contains("collar: 1 am:collar"), output);
	}

	@Test
	void untieOthersNeedsAnOperator() throws Exception
	{
		// Carol, not an operator, gets the argument error when naming another player, while the
		// operator alice unties bob.
		String output = run("alice /restrain bob am:white_ropes", "join carol", "carol /untie bob", "show bob", "alice /untie bob", "show bob");
		String[] shows = shows(output);
		assertTrue(output.contains("[to carol] Incorrect argument for command"), output);
		assertTrue(shows[1].contains("binds: 1 am:white_ropes"), output);
		assertTrue(shows[2].contains("binds: empty"), output);
	}

	@Test
	void takeOffRemovesOneSlotOrAll() throws Exception
	{
		String output = run("alice /restrain bob am:white_ropes am:white_cloth_gag", "alice /takeOff bob gag", "show bob", "alice /takeOff bob all", "show bob");
		String[] shows = shows(output);
		assertTrue(output.contains("[to alice] Took off [White Cloth Gag]") && output.contains("[to alice] Took off all restraints"), output);
		assertTrue(shows[1].contains("gag: empty") && shows[1].contains("binds: 1 am:white_ropes"), output);
		assertTrue(shows[2].contains("binds: empty"), output);
	}

	@Test
	void restrainPutsEachItemInItsSlot() throws Exception
	{
		String output = run("alice /restrain bob am:white_ropes am:white_cloth_gag am:earplugs", "show bob", "alice /restrain bob am:red_ropes", "show bob");
		String[] shows = shows(output);
		assertTrue(shows[1].contains("binds: 1 am:white_ropes") && shows[1].contains("gag: 1 am:white_cloth_gag") && shows[1].contains("earplugs: 1 am:earplugs"), output);
		assertTrue(shows[2].contains("binds: 1 am:red_ropes"), output);
	}

	@Test
	void legsTyingUntiesAndTiesLegs() throws Exception
	{
		String output = run("alice /restrain bob am:white_ropes", "alice /legsTying bob false", "alice /legsTying bob true");
		assertTrue(output.contains("[actionbar bob] Your legs are untied\n[to alice] Done\n[actionbar bob] Your legs are tied\n[to alice] Done"), output);
	}

	@Test
	void keysLockAndUnlockTheirBondage() throws Exception
	{
		// At show 3 the handcuffs are gone and alice's collar key has locked the collar; her next
		// use unlocks it, leaving isLocked 0b instead of removing the tag.
		String output = run("tick", "/gamerule .UntyingStrengthPercent 10000", "alice /restrain bob am:handcuffs am:collar", "show bob", "alice use bob", "tick 2", "alice use bob", "show bob",
			"alice hold am:collar_key", "alice use bob", "bob hold am:steel_key", "bob use", "show bob", "alice use bob", "show bob");
		String[] shows = shows(output);
		assertTrue(shows[1].contains("hands: 1 am:handcuffs {isLocked:1b}") && shows[2].contains("hands: 1 am:handcuffs"), output);
		assertTrue(shows[3].contains("hands: empty") && shows[3].contains("collar: 1 am:collar {isLocked:1b}"), output);
		assertTrue(output.contains("[actionbar alice] Restraint locked") && output.contains("[actionbar alice] Restraint unlocked"), output);
		assertTrue(shows[4].contains("collar: 1 am:collar {isLocked:0b}"), output);
	}

	@Test
	void toolsCutAndFileBondageOff() throws Exception
	{
		List<String> tools = new ArrayList<>();
		// Each of the seven tools is held and used once on bob, bringing struggleAddedResistance
		// to -43.5 on the ropes and -15.0 on the handcuffs without removing either.
		for(String tool : List.of("am:knife", "minecraft:shears", "minecraft:iron_axe", "minecraft:iron_sword", "minecraft:iron_shovel", "minecraft:flint_and_steel", "am:metal_file"))
			Collections.addAll(tools, "alice hold " + tool, "alice use bob");
		// Five more shears uses then cut the ropes off while the handcuffs stay.
		String output = run("alice /restrain bob am:white_ropes am:handcuffs", tools.toArray(new String[0]), "show bob",
			"alice hold minecraft:shears", "alice use bob", "alice use bob", "alice use bob", "alice use bob", "alice use bob", "show bob");
		String[] shows = shows(output);
		assertTrue(shows[1].contains("binds: 1 am:white_ropes {struggleAddedResistance:-43.5f}"), output);
		assertTrue(shows[1].contains("hands: 1 am:handcuffs {struggleAddedResistance:-15.0f}"), output);
		assertTrue(shows[2].contains("binds: empty") && shows[2].contains("hands: 1 am:handcuffs"), output);
	}

	@Test
	void feedingATiedPlayerNeedsHunger() throws Exception
	{
		// The first use is refused because bob is full; hunger at amplifier 255 drains him over 20
		// ticks, and the second use feeds him back to 20 for one bread.
		String output = run("alice /restrain bob am:white_ropes", "alice hold minecraft:bread 2", "alice use bob", "/effect give bob minecraft:hunger 1 255", "tick 20", "alice use bob", "show bob", "show alice");
		String[] shows = shows(output);
		assertTrue(output.contains("[actionbar alice] bob is not hungry"), output);
		assertTrue(shows[1].contains("foodLevel:20") && shows[2].contains("main hand: 1 minecraft:bread"), output);
	}

	@Test
	void helplessTiedPlayersRunOnlyTheListedCommands() throws Exception
	{
		// Bob cannot run /gamerule while tied and his first /helpless turns helpless on; /me is
		// then blocked, a second /helpless cannot end it while tied, and after alice unties him
		// the third ends it.
		String output = run("alice /restrain bob am:white_ropes", "bob /gamerule .TyingTime 3", "bob /helpless", "bob /me waves", "bob /helpless", "alice /untie bob", "bob /helpless");
		assertTrue(output.contains("[to bob] You are tied and can't use this command\n[to bob] You are now helpless"), output);
		assertTrue(output.contains("[to bob] You are helpless and can't use this command\n[to bob] You can't stop being helpless while tied\n[to bob] You are no longer helpless"), output);
		assertFalse(output.contains("waves"), output);
	}
}
