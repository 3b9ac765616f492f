/*
 * Brews in a dedicated-server session and counts the result lines: a thick potion with a poppy or
 * a red tulip yields chloroform, and any other pairing yields nothing.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BrewingJobsTest
{
	@Test
	void aThickPotionWithAPoppyOrARedTulipBrewsChloroform() throws Exception
	{
		String output = ConsoleSession.run("brew minecraft:thick minecraft:poppy", "brew minecraft:thick minecraft:red_tulip");
		// A split limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of matches.
		assertEquals(2, output.split("brewed 1 am:chloroform", -1).length - 1, output);
	}

	@Test
	void anotherPotionOrIngredientBrewsNothing() throws Exception
	{
		String output = ConsoleSession.run("brew minecraft:awkward minecraft:poppy", "brew minecraft:thick minecraft:bread");
		assertEquals(2, output.split("brewed nothing", -1).length - 1, output);
	}
}
