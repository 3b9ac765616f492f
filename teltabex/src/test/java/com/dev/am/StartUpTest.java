/*
 * Checks a started server through console sessions: mod commands under their three roots, chat
 * with a talk area, and a mod gamerule read, set and read back.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartUpTest
{
	@Test
	void modCommandsAnswerTheSameUnderEachRoot() throws Exception
	{
		List<String> output = ConsoleSession.run("/reloadGagScripts", "/nnt reloadGagScripts", "/nice-n-tight reloadGagScripts", "/noSuchCommand").lines().toList();
		// Each command answers in one line from index 1, so indexes 1 to 3 are the three roots'
		// answers and index 4 the unknown command's.
		assertEquals(output.get(1), output.get(2), output.toString());
		assertEquals(output.get(1), output.get(3), output.toString());
		assertEquals("Unknown command", output.get(4));
		assertNotEquals(output.get(1), output.get(4));
	}

	@Test
	void serverMixinsApplyToChat() throws Exception
	{
		String output = ConsoleSession.run("join alice", "alice /talkArea 5", "alice say hi");
		assertTrue(output.contains("[to alice] *<alice> hi"), output);
		assertTrue(output.contains("[actionbar alice] "), output);
	}

	@Test
	void modGameruleIsSetAndReadBack() throws Exception
	{
		String output = ConsoleSession.run("/gamerule .TyingTime", "/gamerule .TyingTime 7", "/gamerule .TyingTime");
		// The first read gives the default of 5, before it is set to 7.
		assertTrue(output.contains("Gamerule .TyingTime is currently set to: 5"), output);
		assertTrue(output.contains("Gamerule .TyingTime is now set to: 7"), output);
		assertTrue(output.contains("Gamerule .TyingTime is currently set to: 7"), output);
	}
}
