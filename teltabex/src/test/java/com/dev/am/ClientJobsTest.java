/*
 * Presses keys and types commands into client-start sessions, then reads the client printouts. The
 * struggle test needs a Live session because each arrow key it presses answers the arrow the
 * previous printout showed. nextArrow ticks until an arrow enters the hit window, and firstArrow
 * parses the lead arrow's position on the lane.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Jobs that start at the local player's keyboard, through the client start.
 */
class ClientJobsTest
{
	/** The movement key that answers each arrow of the minigame. */
	private static final Map<String, String> ARROW_KEYS = Map.of("UP", "forward", "DOWN", "back", "LEFT", "left", "RIGHT", "right");

	@Test
	void arrowMinigameStrugglesOutOfTheBinds() throws Exception
	{
		try(ConsoleSession.Live live = new ConsoleSession.Live())
		{
			// With these gamerules, an early up press adds 3.0 resistance to the ropes, the next
			// correct key takes 1.0 off, and at 100000 one hit removes the ropes.
			for(String line : new String[] {"join alice", "op alice", "alice /restrain alice am:white_ropes", "/gamerule .StruggleMinigameSpeedPercent 200",
				"/gamerule .StruggleFailStrengthPercent 300", "/gamerule .StruggleSuccessStrengthPercent 50", "ctick", "key start_untying"}) live.line(line);
			live.line("key minigame_up");
			assertTrue(live.line("show alice").contains("binds: 1 am:white_ropes {struggleAddedResistance:3.0f}"), live.output());

			live.line("ctick 5");
			// The second reading comes one client tick after the first, so the difference is the
			// lead arrow's movement per tick at this speed.
			float before = firstArrow(live.line("client")), after = firstArrow(live.line("ctick") + live.line("client"));
			assertEquals(0.026f, before - after, 0.0015f, live.output());

			live.line("key " + ARROW_KEYS.get(nextArrow(live)));
			assertTrue(live.line("show alice").contains("binds: 1 am:white_ropes {struggleAddedResistance:2.0f}"), live.output());
			assertTrue(live.line("client").contains("hits 1"), live.output());

			live.line("/gamerule .StruggleSuccessStrengthPercent 100000");
			live.line("key " + ARROW_KEYS.get(nextArrow(live)));
			assertTrue(live.line("show alice").contains("binds: empty"), live.output());
			assertTrue(live.line("ctick").isEmpty() && live.line("client").contains("minigame: not running"), live.output());
		}
	}

	@Test
	void untiedPlayerCannotStartTheMinigame() throws Exception
	{
		String output = ConsoleSession.client("join alice", "ctick", "key start_untying", "ctick", "client");
		assertTrue(output.contains("minigame: not running"), output);
		assertFalse(output.contains("tying bars: alice"), output);
	}

	@Test
	void talkAreaKeySwitchesToThePreferenceAndBack() throws Exception
	{
		// The key toggles between the 5-block preference and unlimited.
		String output = ConsoleSession.client("join alice", "alice /talkArea setPreference 5", "key talk_area_pref", "key talk_area_pref");
		assertTrue(output.contains("[actionbar alice] Talk area set to 5 blocks\n[actionbar alice] Your talk area is unlimited"), output);
	}

	@Test
	void talkAreaKeyWithoutPreferenceStaysUnlimited() throws Exception
	{
		String output = ConsoleSession.client("join alice", "key talk_area_pref");
		assertTrue(output.contains("[actionbar alice] Your talk area is unlimited"), output);
		assertFalse(output.contains("Talk area set to"), output);
	}

	/** Runs the game a tick at a time until an arrow is in the hit window, and returns its direction. */
	private static String nextArrow(ConsoleSession.Live live) throws Exception
	{
		// Gives up after 100 client ticks and puts the whole output in the failure message.
		for(int tick = 0; tick < 100; tick++)
		{
			live.line("ctick");
			Matcher shown = Pattern.compile("shown ([A-Z]+)").matcher(live.line("client"));
			if(shown.find()) return shown.group(1);
		}
		throw new AssertionError("no arrow came: " + live.output());
	}

	/** Where the first arrow on the lane is. */
	private static float firstArrow(String client)
	{
		// The first direction-and-number pair after "arrows [" is the lead arrow, and its number
		// is the lane position.
		Matcher arrow = Pattern.compile("arrows \\[[A-Z]+ ([0-9.]+)").matcher(client);
		assertTrue(arrow.find(), client);
		return Float.parseFloat(arrow.group(1));
	}
}
