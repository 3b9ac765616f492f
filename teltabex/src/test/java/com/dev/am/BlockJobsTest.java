/*
 * Places, keys, opens and breaks padded blocks, doors, panes and fences in dedicated-server
 * sessions, then matches the printed block states, action-bar messages and player printouts. A
 * sneaking click with a key locks a door to that key, and a later plain click with the same key
 * opens it. The fence tests split the output on " at (" so that each piece holds one player show.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BlockJobsTest
{
	/**
	 * Shared prefix of the lower door half's state, facing south; each assertion appends the open,
	 * hinge and lock properties it expects.
	 */
	private static final String DOOR = "am:white_padded_block_door[half=lower,facing=south,";

	@Test
	void aBlankKeyLocksTheDoorThatOnlyItOpensAndAReversedDoorDropsAReversedDoor() throws Exception
	{
		// The upper half at y 1 follows the lower half's open flag: closed after placing, open
		// after alice's plain click from the south with the bound key. An item tagged reversed:1b
		// places a door with reversed=true, and breaking its upper half removes the whole door and
		// drops the item with the tag kept.
		String output = ConsoleSession.run("join alice", "alice hold am:white_padded_block_door", "alice place 0 0 2", "show block 0 1 2", "alice hold am:steel_key", "alice sneak on",
			"alice use 0 0 2 north", "alice sneak off", "show block 0 0 2", "alice use 0 0 2 south", "show block 0 1 2",
			"alice hold am:red_padded_block_door{reversed:1b}", "alice place 3 0 2", "show block 3 0 2", "alice break 3 1 2", "show block 3 0 2");
		assertTrue(output.contains("block at 0 1 2: am:white_padded_block_door[half=upper,facing=south,open=false,"), output);
		assertTrue(output.contains("block at 0 0 2: " + DOOR + "open=false,hinge=left,powered=false,locked=true,"), output);
		assertTrue(output.contains("block at 0 1 2: am:white_padded_block_door[half=upper,facing=south,open=true,"), output);
		assertTrue(output.contains("block at 3 0 2: am:red_padded_block_door[half=lower,facing=south,open=false,hinge=left,powered=false,locked=false,reversed=true], hardness 3.0"), output);
		assertTrue(output.contains("alice broke am:red_padded_block_door, drops [1 am:red_padded_block_door {reversed:1b}]") && output.contains("block at 3 0 2: minecraft:air"), output);
	}

	@Test
	void aLockedDoorRefusesOtherKeysAndItemsAValuedKeyLocksNoSecondDoorAndAClosedDoorOpensOnlyFromItsFront() throws Exception
	{
		// The second door stays unlocked because the steel key, once bound to the first door, is
		// refused there. Bob's own key and a lead both fail on the locked door from the south, so
		// it stays closed.
		String output = ConsoleSession.run("join alice", "join bob", "alice hold am:white_padded_block_door 2", "alice place 0 0 2", "alice place 3 0 2", "alice use 3 0 2 north", "show block 3 0 2",
			"alice hold am:steel_key", "alice sneak on", "alice use 0 0 2 north", "alice use 3 0 2 north", "show block 3 0 2",
			"bob hold am:steel_key", "bob use 0 0 2 south", "bob hold minecraft:lead", "bob use 0 0 2 south", "show block 0 0 2");
		assertTrue(output.contains("block at 3 0 2: " + DOOR + "open=false,hinge=left,powered=false,locked=false,"), output);
		assertTrue(output.contains("[actionbar alice] This key already belongs to another door"), output);
		assertTrue(output.contains("[actionbar bob] This key does not fit this door") && output.contains("[actionbar bob] This door is locked"), output);
		assertTrue(output.contains("block at 0 0 2: " + DOOR + "open=false,"), output);
	}

	@Test
	void theHatchFacesThePlayerAndAClickOpensAndClosesIt() throws Exception
	{
		// Panes face away from where alice stands, so one east of her faces west and one above
		// faces down. Shapes are in sixteenths of a block: a closed pane is a 3-thick slab, and an
		// open one prints four boxes framing a 10 by 10 hole.
		String output = ConsoleSession.run("join alice", "alice hold am:red_padded_pane 3", "alice place 0 0 -2", "alice place 2 0 0", "alice place 0 3 0", "show block 2 0 0", "show block 0 3 0",
			"alice use 0 0 -2 south", "show block 0 0 -2", "alice use 0 0 -2 south", "show block 0 0 -2");
		assertTrue(output.contains("block at 2 0 0: am:red_padded_pane[facing=west,open=false], hardness 1.5\n  shape: (13, 0, 0)-(16, 16, 16)"), output);
		assertTrue(output.contains("block at 0 3 0: am:red_padded_pane[facing=down,open=false], hardness 1.5\n  shape: (0, 13, 0)-(16, 16, 16)"), output);
		assertTrue(output.contains("block at 0 0 -2: am:red_padded_pane[facing=south,open=true], hardness 1.5\n  shape: (13, 0, 0)-(16, 16, 3) (3, 13, 0)-(13, 16, 3) (0, 0, 0)-(3, 16, 3) (3, 0, 0)-(13, 3, 3)"), output);
		assertTrue(output.contains("block at 0 0 -2: am:red_padded_pane[facing=south,open=false], hardness 1.5\n  shape: (0, 0, 0)-(16, 16, 3)"), output);
	}

	@Test
	void paddedBlocksStairsAndSlabsArePlacedFromTheirItems() throws Exception
	{
		String output = ConsoleSession.run("join alice", "alice hold am:lime_padded_block", "alice place 0 0 2", "alice hold am:lime_padded_block_stairs", "alice place 1 0 2",
			"alice hold am:lime_padded_block_slab", "alice place 2 0 2", "show block 0 0 2", "show block 1 0 2", "show block 2 0 2", "show alice");
		assertTrue(output.contains("block at 0 0 2: am:lime_padded_block, hardness 1.5\n") && output.contains("block at 1 0 2: am:lime_padded_block_stairs, hardness 1.5\n") && output.contains("block at 2 0 2: am:lime_padded_block_slab, hardness 1.5\n"), output);
		// Placing each of the three items once empties the hand, so each placement uses up one
		// item.
		assertTrue(output.contains("main hand: empty"), output);
	}

	@Test
	void leashedPlayersAreTiedToTheFenceAndALeadInHandTiesTheClicker() throws Exception
	{
		// Alice leads cuffed bob, then clicks a fence; bob's leash moves to that fence's position.
		// Carol, holding two leads, clicks the other fence and is tied there herself, keeping one
		// lead.
		String[] shows = ConsoleSession.run("join alice", "join bob", "join carol", "/restrain bob am:handcuffs", "alice hold minecraft:lead 2", "alice use bob", "alice hold minecraft:oak_fence 2",
			"alice place 2 0 0", "alice place 0 0 2", "alice use 2 0 0 up", "show bob", "carol hold minecraft:lead 2", "carol use 0 0 2 up", "show carol").split(" at \\(");
		assertTrue(shows[1].contains("Leash:{X:2,Y:0,Z:0}"), shows[1]);
		assertTrue(shows[2].contains("main hand: 1 minecraft:lead") && shows[2].contains("Leash:{X:0,Y:0,Z:2}"), shows[2]);
	}

	@Test
	void noOneIsTiedToAFenceWithAKnotAlreadyOnItOrWithoutALeadInHand() throws Exception
	{
		// Placing both fences empties alice's hand, so her click on the second fence ties nothing.
		// With one lead she then clicks the fence already holding bob's knot and stays free, with
		// the lead unused.
		String[] shows = ConsoleSession.run("join alice", "join bob", "/restrain bob am:handcuffs", "alice hold minecraft:lead 2", "alice use bob", "alice hold minecraft:oak_fence 2",
			"alice place 2 0 0", "alice place 0 0 2", "alice use 2 0 0 up", "alice use 0 0 2 up", "show alice", "alice hold minecraft:lead", "alice use 2 0 0 up", "show alice").split(" at \\(");
		assertTrue(shows[1].contains("main hand: empty") && !shows[1].contains("Leash:"), shows[1]);
		assertTrue(shows[2].contains("main hand: 1 minecraft:lead") && !shows[2].contains("Leash:"), shows[2]);
	}
}
