/*
 * Drives dedicated-server sessions in which restrained players attack, then reads each "show"
 * printout out of the split console output. A mittened hit leaves the target's health unchanged
 * while a handcuffed one costs one point, and only a harmful hit on the holder frees a leashed
 * captive.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AttackJobsTest
{
	@Test
	void aHitFromAPlayerInMittensDoesNoDamageAndOneWithout() throws Exception
	{
		String[] shows = ConsoleSession.run("join alice", "join bob", "/restrain bob am:mittens", "bob attack alice", "show alice", "/restrain alice am:handcuffs", "alice attack bob", "show bob").split(" at \\(");
		assertTrue(shows[1].contains("Health:20.0f"), shows[1]);
		assertTrue(shows[2].contains("Health:19.0f"), shows[2]);
	}

	@Test
	void aLeashedCaptiveWhoHurtsTheHolderBreaksTheLeashButAHarmlessHitOrOneAtSomeoneElseDoesNot() throws Exception
	{
		// Splitting on "bob at " gives one piece per show of bob, so indexes 1 to 3 follow the
		// three attacks in order.
		String[] shows = ConsoleSession.run("join alice", "join bob", "join carol", "/restrain bob am:white_ropes am:mittens", "alice hold minecraft:lead", "alice use bob", "bob attack alice", "show bob",
			"/takeOff bob hands", "bob attack carol", "show bob", "bob attack alice", "show bob").split("bob at ");
		assertTrue(shows[1].contains("Leash:{UUID:"), shows[1]);
		assertTrue(shows[2].contains("Leash:{UUID:"), shows[2]);
		assertTrue(!shows[3].contains("Leash:"), shows[3]);
	}
}
