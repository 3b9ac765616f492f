/*
 * Runs the data start once with its output captured in a UTF-8 buffer, then checks that sample
 * loot table, block model, item model and block state lines were printed and that the five listed
 * providers each report finishing exactly once. The joined output is every assertion's message, so
 * a failure prints everything that was generated.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.host.Host;

/** The data start (exec:java -Dexec.args=data), in a JVM of its own: surefire forks one for each test class. */
class DataRunTest
{
	@Test
	void providersPrintWhatTheyGenerateOnceAfterTheEvent() throws Exception
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Host.data(new PrintStream(output, true, StandardCharsets.UTF_8));
		List<String> lines = output.toString(StandardCharsets.UTF_8).lines().toList();
		String all = String.join("\n", lines);
		assertTrue(lines.contains("loot table am:blocks/red_padded_pane (block) 1 am:red_padded_pane if it survives the explosion"), all);
		assertTrue(lines.contains("model am:block/red_padded_block_stairs_inner: parent minecraft:block/inner_stairs, side am:block/red_padded_block, bottom am:block/red_padded_block, top am:block/red_padded_block"), all);
		assertTrue(lines.contains("model am:item/red_padded_block_slab: parent am:block/red_padded_block_slab"), all);
		assertTrue(lines.contains("block state am:red_padded_block_slab: by type: bottom am:block/red_padded_block_slab, top am:block/red_padded_block_slab_top, double am:block/red_padded_block"), all);
		// Counting exact "<provider> finished" lines catches a provider that ran twice as well as
		// one that never ran.
		for(String provider : List.of("LootTables", "Block States: am", "Item Models: am", "Recipes", "Languages: en_us"))
			assertEquals(1, Collections.frequency(lines, provider + " finished"), all);
	}
}
