package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The developer aids, which run because the host gives the mod from its classes folder the version "NONE", as Forge does.
 */
class DevAidsTest
{
	@Test
	void debugKeyPlayChatAndLanPortRunInTheDevelopmentEnvironment() throws Exception
	{
		String output = ConsoleSession.client("join alice", "key debug_key", "client", "alice say ?play am:kneel", "client", "/publish");
		assertTrue(output.contains("screen: DebugScreen [alice, tied: false"), output);
		assertTrue(output.contains("alice: pose STANDING") && output.contains("animation am:kneel"), output);
		assertTrue(output.contains("Multiplayer game is now hosted on port 6969"), output);
	}
}
