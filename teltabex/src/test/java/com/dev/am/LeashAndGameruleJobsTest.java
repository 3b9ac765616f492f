/*
 * Scripts server sessions about leads on restrained players, the pull commands, the leash
 * gamerules and chloroform. Each test joins players, restrains one, uses items, ticks and
 * teleports, then splits the printed output on "<name> at " so index 0 holds everything before the
 * first show and indexes 1, 2, 3 hold each show in order.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LeashAndGameruleJobsTest
{
	/** Holding right-click on bob: the client repeats the click every 4 ticks. */
	private static final String CLICK_BOB = "alice use bob\ntick 4\n";

	@Test
	void leadLeashesATiedPlayerWhoTeleportsWithTheHolder() throws Exception
	{
		// Alice holds two leads, so one stays in her hand after leashing bob, and bob follows her
		// teleport to x 20.
		String output = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "alice hold minecraft:lead 2", "alice use bob", "show alice", "/tp alice 20 0 0.5", "show bob");
		assertTrue(output.contains("main hand: 1 minecraft:lead"), output);
		assertTrue(output.contains("bob at (20.0, 0.0, 0.5)"), output);
	}

	@Test
	void theLastLeadInHandLeashesATiedPlayerForGood() throws Exception
	{
		String output = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "alice hold minecraft:lead", "alice use bob", "show alice", "show bob");
		assertTrue(output.split("bob at ")[0].contains("main hand: empty"), output);
		assertTrue(output.split("bob at ")[1].contains("Leash:{UUID:"), output);
	}

	@Test
	void leashBreaksWhenTheHolderTeleportsAlone() throws Exception
	{
		// With the gamerule off alice teleports away alone; the tick breaks the leash, and after
		// she returns, 41 ticks let the dropped lead reach her hand while bob stays at the start.
		String output = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "alice hold minecraft:lead", "alice use bob", "/gamerule .TeleportWithLeashedPlayers false",
			"/tp alice 20 0 0.5", "tick", "/tp alice 0.5 0 0.5", "tick 41", "show alice", "show bob");
		assertTrue(output.contains("Gamerule .TeleportWithLeashedPlayers is now set to: false"), output);
		assertTrue(output.contains("bob at (0.5, 0.0, 0.5)"), output);
		assertTrue(output.split("bob at ")[0].contains("main hand: 1 minecraft:lead"), output);
	}

	@Test
	void tiedPlayerPicksUpTheLetGoLeadOnlyWithoutLimitedItemPickup() throws Exception
	{
		// The second use lets bob go; while LimitedItemPickupForTiedPlayers is on he stands on the
		// dropped lead for 45 ticks without taking it, and one tick after the rule is turned off
		// he holds it.
		String[] shows = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "alice hold minecraft:lead", "alice use bob", "alice use bob", "/tp alice 20 0 0.5",
			"tick 45", "show bob", "/gamerule .LimitedItemPickupForTiedPlayers false", "tick", "show bob").split("bob at ");
		assertTrue(shows[1].contains("(0.5, 0.0, 0.5)") && shows[1].contains("main hand: empty"), shows[1]);
		assertTrue(shows[2].contains("main hand: 1 minecraft:lead"), shows[2]);
	}

	@Test
	void collaredPlayerIsLeashedAfterCollarLeashTimeWhileCanLeashCollarIsOn() throws Exception
	{
		// Six held clicks with CanLeashCollar off and five with it on leave both leads; the next
		// use then takes one, so a collar is leashed only once the rule is on and the held
		// clicking has lasted.
		String[] shows = ConsoleSession.run("join alice", "join bob", "/restrain bob am:collar", "alice hold minecraft:lead 2", "/gamerule .CollarLeashTime 1", "/gamerule .CanLeashCollar false",
			CLICK_BOB.repeat(6) + "show alice", "/gamerule .CanLeashCollar true", CLICK_BOB.repeat(5) + "show alice", "alice use bob", "show alice").split("alice at ");
		assertTrue(shows[1].contains("main hand: 2 minecraft:lead"), shows[1]);
		assertTrue(shows[2].contains("main hand: 2 minecraft:lead"), shows[2]);
		assertTrue(shows[3].contains("main hand: 1 minecraft:lead"), shows[3]);
	}

	@Test
	void yankYoinkAndPullBringATiedPlayerFromUpToFiveBlocks() throws Exception
	{
		// Alice at x 4 is close enough for /yank to bring bob to her; at x 10 /yoink is refused as
		// too far, and /pull before the restraint is refused for an untied target.
		String output = ConsoleSession.run("join alice", "join bob", "/tp alice 4 0 0.5", "alice /pull bob", "/restrain bob am:handcuffs", "alice /yank", "show bob", "/tp alice 10 0 0.5", "alice /yoink bob", "show bob");
		assertTrue(output.contains("[to alice] Only tied players can be pulled"), output);
		assertTrue(output.contains("bob at (4.0, 0.0, 0.5)"), output);
		assertTrue(output.contains("[to alice] That player is too far away"), output);
		assertFalse(output.contains("bob at (10.0"), output);
	}

	@Test
	void drinkingChloroformTakes32TicksThenSedatesAndLeavesTheOtherHandUnused() throws Exception
	{
		// Nothing has happened 31 ticks after the use; the 32nd damages the bottle and applies 400
		// ticks of the effect, while the collar key in the off hand leaves the collar on with no
		// tag.
		String[] shows = ConsoleSession.run("join bob", "/restrain bob am:collar", "bob hold am:chloroform", "bob hold am:collar_key offhand", "bob use", "tick 31", "show bob", "tick", "show bob").split("bob at ");
		assertTrue(!shows[1].contains("Damage") && shows[1].contains("effects: []"), shows[1]);
		assertTrue(shows[2].contains("main hand: 1 am:chloroform {Damage:1}") && shows[2].contains("effects: [am:chloroform 400]"), shows[2]);
		assertTrue(shows[2].contains("collar: 1 am:collar\n"), shows[2]);
	}

	@Test
	void chloroformWetsTheRagWhichSedatesTheTarget() throws Exception
	{
		String output = ConsoleSession.run("join alice", "join bob", "alice hold am:chloroform", "alice hold am:rag offhand", "alice use", "show alice", "alice use bob", "show alice", "show bob");
		assertTrue(output.contains("off hand: 1 am:rag {WetTicks:1200}"), output);
		assertTrue(output.contains("off hand: 1 am:rag {}"), output);
		assertTrue(output.split("bob at ")[1].contains("effects: [am:chloroform 400]"), output);
	}
}
