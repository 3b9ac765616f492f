/*
 * Checks across quit and rejoin that a leashed player's restraints, talk area and leash come back,
 * and that a saved leash whose holder stays offline is dropped after a wait.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RejoinJobsTest
{
	@Test
	void aLeashedPlayerComesBackLeashedWithTheBondageAndStateSaved() throws Exception
	{
		String output = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs am:white_cloth_gag", "bob /talkArea 7", "alice hold minecraft:lead", "alice use bob",
			"quit bob", "join bob", "tick", "/tp alice 20 0 0.5", "show bob");
		assertTrue(output.contains("bob left the game") && output.contains("[to alice] bob left the game"), output);
		// Bob has one show, so only the text after the first "bob at " is checked.
		String shown = output.split("bob at ")[1];
		assertTrue(shown.startsWith("(20.0, 0.0, 0.5)") && shown.contains("gag: 1 am:white_cloth_gag") && shown.contains("hands: 1 am:handcuffs"), shown);
		assertTrue(shown.contains("abduction$talkArea:7"), shown);
	}

	@Test
	void aSavedLeashWhoseHolderIsOfflineIsDroppedAfter100Ticks() throws Exception
	{
		// After 101 ticks the Leash tag is still saved; one more tick removes it.
		String[] shows = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "alice hold minecraft:lead", "alice use bob", "quit bob", "quit alice", "join bob",
			"tick 101", "show bob", "tick", "show bob").split("bob at ");
		assertTrue(shows[1].contains("Leash:{UUID:"), shows[1]);
		assertTrue(!shows[2].contains("Leash:"), shows[2]);
	}
}
