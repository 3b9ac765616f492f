/*
 * Scripts console sessions through ConsoleSession.run to check what a restrained player keeps
 * across death: with keepInventory the handcuffs stay on, without it they drop where he died, and
 * saved per-player data survives the respawn.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DeathJobsTest
{
	@Test
	void tiedPlayerKilledWithKeepInventoryRespawnsStillTied() throws Exception
	{
		String output = ConsoleSession.run("join bob", "/restrain bob am:handcuffs", "/gamerule keepInventory true", "/tp bob 10 0 0.5", "/kill bob", "show bob");
		// Bob was teleported to x 10 before dying, so finding him at (0.5, 0.0, 0.5) shows the
		// respawn happened before the show.
		assertTrue(output.contains("Killed bob\nbob at (0.5, 0.0, 0.5)"), output);
		assertTrue(output.contains("hands: 1 am:handcuffs"), output);
	}

	@Test
	void tiedPlayerKilledWithoutKeepInventoryDropsTheBondageWhereTheyDied() throws Exception
	{
		// Splitting on "<name> at (" puts bob's show in element 1 and alice's in element 2; she
		// stands on his death spot for 41 ticks, by which time the dropped handcuffs are in her
		// main hand.
		String[] shows = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "/tp bob 10 0 0.5", "/kill bob", "show bob", "/tp alice 10 0 0.5", "tick 41", "show alice")
			.split("\\w+ at \\(");
		assertTrue(shows[1].startsWith("0.5, 0.0, 0.5)") && shows[1].contains("hands: empty"), shows[1]);
		assertTrue(shows[2].contains("main hand: 1 am:handcuffs"), shows[2]);
	}

	@Test
	void respawnKeepsTalkAreaWardrobeAndUntiedLegs() throws Exception
	{
		String output = ConsoleSession.run("join bob", "bob /talkArea 5", "bob /dc setTexture https://i.imgur.com/abc.png", "bob /dc save Casual", "/restrain bob am:white_ropes",
			"/legsTying bob false", "/kill bob", "show bob");
		assertTrue(output.contains("binds: empty"), output);
		assertTrue(output.contains("abduction$areLegsUntied:1b") && output.contains("abduction$Wardrobe:{Casual:{") && output.contains("abduction$talkArea:5"), output);
	}
}
