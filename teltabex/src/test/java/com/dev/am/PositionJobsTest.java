/*
 * Runs client sessions through ConsoleSession.client, where aim, key, scroll and ctick act as the
 * local player's input, to check the tighten-binds and change-position keys. Alice is made an
 * operator so her /restrain runs, and the printed client lines for pose, riding, leash holder,
 * motion and tying bars are matched as text.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tightening binds, changing position, the leash length and loading a captive, from the local player's keys through
 * the client start.
 */
class PositionJobsTest
{
	@Test
	void tightenKeyTightensTheAimedPlayersBinds() throws Exception
	{
		// The key line with 3 leaves struggleAddedResistance at 3.0 on the ropes and shows bob
		// struggling in the tying bars.
		String output = ConsoleSession.client("join alice", "join bob", "op alice", "alice /restrain bob am:white_ropes", "aim bob", "key tighten_binds 3", "show bob", "client");
		assertTrue(output.contains("binds: 1 am:white_ropes {struggleAddedResistance:3.0f}"), output);
		assertTrue(output.contains("tying bars: bob STRUGGLING"), output);
	}

	@Test
	void tiedPlayerCannotTighten() throws Exception
	{
		String output = ConsoleSession.client("join alice", "join bob", "op alice", "alice /restrain bob am:white_ropes", "alice /restrain alice am:white_ropes", "aim bob", "key tighten_binds 3", "show bob");
		// The newline right after the item id proves the ropes carry no tag once the aiming player
		// is tied.
		assertTrue(output.contains("binds: 1 am:white_ropes\n"), output);
	}

	@Test
	void changePositionKeyMovesATiedPlayerAndHandlesTheLeash() throws Exception
	{
		// With change_position held, the scroll lengthens the leash from 3.0 to 4.0 and ride
		// mounts the leashed bob on carol instead of alice; once alice is tied, sneak with the key
		// makes her kneel and the left key gives her 0.30 motion along x.
		String output = ConsoleSession.client("join alice", "join bob", "join carol", "op alice", "alice /restrain bob am:white_ropes", "alice hold minecraft:lead", "alice use bob",
			"key change_position", "scroll 2", "ride carol", "alice /restrain alice am:white_ropes", "ctick", "key change_position+sneak", "ctick 15", "key change_position+left", "show alice", "client");
		assertTrue(output.contains("abduction$leashLength:4.0f") && output.contains("animationId:1"), output);
		assertTrue(output.contains("alice: pose STANDING, eye height 1.12, sneaking false, riding nothing, leash holder nothing, animation am:kneel"), output);
		assertTrue(output.contains("bob: pose STANDING, eye height 1.62, sneaking false, riding carol, leash holder alice"), output);
		assertTrue(output.contains("motion: alice (0.30, 0.00, 0.00)"), output);
	}

	@Test
	void withoutTheKeyOrUntiedNothingChanges() throws Exception
	{
		String output = ConsoleSession.client("join alice", "join bob", "join carol", "/restrain bob am:white_ropes", "alice hold minecraft:lead", "alice use bob", "scroll 2", "ride carol",
			"key change_position+sneak", "show alice", "client");
		assertTrue(output.contains("abduction$leashLength:3.0f") && output.contains("animationId:0"), output);
		assertTrue(output.contains("alice: pose STANDING, eye height 1.62, sneaking false, riding carol, leash holder nothing, animation none"), output);
		assertTrue(output.contains("bob: pose STANDING, eye height 1.62, sneaking false, riding nothing, leash holder alice"), output);
	}
}
