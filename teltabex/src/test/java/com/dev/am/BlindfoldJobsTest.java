package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The worn blindfold over the local player's screen, and the bondage model layers the client bakes, through the client start.
 */
class BlindfoldJobsTest
{
	@Test
	void blindfoldCoversTheScreenWithItsOwnTextureOrItsUrlTexture() throws Exception
	{
		String output = ConsoleSession.client("join alice", "/restrain alice am:white_cloth_blindfold", "ctick", "client");
		assertTrue(output.contains("hud: am:textures/misc/blindfold.png x1"), output);

		// The blindfold goes on a tied player only: bob ties his own, with its URL, over alice's ropes.
		List<String> lines = new ArrayList<>(List.of("join alice", "join bob", "/restrain alice am:white_ropes", "bob hold am:white_cloth_blindfold",
			"bob /textureBlindfold setTexture https://i.imgur.com/abc.png"));
		for(int click = 0; click < 6; click++) lines.addAll(List.of("bob use alice", "tick 4"));
		lines.addAll(List.of("ctick", "client"));
		output = ConsoleSession.client(lines.toArray(new String[0]));
		assertTrue(output.contains("hud: am:skins/"), output);
		assertFalse(output.contains("blindfold.png"), output);
	}

	@Test
	void gagAloneDrawsNothingOverTheScreen() throws Exception
	{
		String output = ConsoleSession.client("join alice", "/restrain alice am:white_cloth_gag", "ctick", "client");
		assertTrue(output.contains("hud: nothing"), output);
	}

	@Test
	void bondageLayersAreBakedFromTheirDefinitions() throws Exception
	{
		String output = ConsoleSession.client("client");
		assertTrue(output.contains("minecraft:bondage_inner#main (player mesh, wide arms, grown 0.5, texture 64x64)"), output);
		assertTrue(output.contains("minecraft:bondage_inner_slim#main (player mesh, slim arms, grown 0.5, texture 64x64)"), output);
	}
}
