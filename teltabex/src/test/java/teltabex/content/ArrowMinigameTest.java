/*
 * Tests the static ArrowMinigame: a client level and a 100 percent speed gamerule are set once,
 * then each test starts a game whose fail and hit callbacks record "fail X" or "hit X" in results
 * and whose go-on check reads goOn, and stops it afterwards. Arrows are put straight into the
 * shared list at chosen positions to probe the hit window, and both sequence generators are
 * checked for shape.
 */
package teltabex.content;

import static org.junit.jupiter.api.Assertions.*;

import com.dev.am.mod.gamerule.Gamerules;
import com.dev.am.mod.gamerule.StruggleMinigameSpeedPercent;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArrowMinigameTest {

	private static final EnumSet<ArrowDirection> KEYPAD = EnumSet.of(ArrowDirection.LEFT, ArrowDirection.DOWN, ArrowDirection.UP, ArrowDirection.RIGHT);
	private final List<String> results = new ArrayList<>();
	private boolean goOn = true;

	@BeforeAll
	static void client() {
		new Minecraft().f_91073_ = new ClientLevel();
		Gamerules.gameruleValuesClient.put(StruggleMinigameSpeedPercent.ID, 100);
	}

	@BeforeEach
	void start() {
		// JUnit builds a new instance for each test, so results and goOn start clean for each
		// game.
		ArrowMinigame.start(direction -> results.add("fail " + direction), direction -> results.add("hit " + direction), () -> goOn);
	}

	@AfterEach
	void stop() {
		ArrowMinigame.stop();
	}

	/**
	 * Bypasses the sequence so a test decides where the arrow sits relative to the hit window.
	 */
	private static ArrowMinigame.Arrow arrow(ArrowDirection direction, float position) {
		ArrowMinigame.Arrow arrow = new ArrowMinigame.Arrow(direction);
		arrow.position = position;
		ArrowMinigame.arrows.add(arrow);
		return arrow;
	}

	@Test
	void startBeginsAFreshGame() {
		arrow(ArrowDirection.LEFT, 0.5f);
		start();
		assertTrue(ArrowMinigame.isIsRunning());
		assertTrue(ArrowMinigame.arrows.isEmpty());
	}

	@Test
	void rightKeyHitsTheArrowInTheWindow() {
		ArrowMinigame.Arrow arrow = arrow(ArrowDirection.UP, 0.47f);
		assertTrue(ArrowMinigame.keyPress(ArrowDirection.UP));
		assertTrue(arrow.isRemoved);
		assertEquals(List.of("hit UP"), results);
	}

	@Test
	void wrongKeyOrKeyOutsideTheWindowFails() {
		// The LEFT press matches only the arrow at 0.6, outside the window, so it fails once and
		// the UP arrow at 0.5 stays.
		ArrowMinigame.Arrow arrow = arrow(ArrowDirection.UP, 0.5f);
		arrow(ArrowDirection.LEFT, 0.6f);
		assertFalse(ArrowMinigame.keyPress(ArrowDirection.LEFT));
		assertFalse(arrow.isRemoved);
		assertEquals(1, results.size());
		assertTrue(results.get(0).startsWith("fail "));
	}

	@Test
	void arrowLeavingTheWindowUnhitFailsOnce() {
		// At 0.44 the arrow sits at the window's edge; two frames move it past, and it is reported
		// failed once, not once per frame.
		arrow(ArrowDirection.RIGHT, 0.44f);
		ArrowMinigame.tickFrame();
		ArrowMinigame.tickFrame();
		assertEquals(List.of("fail RIGHT"), results);
	}

	@Test
	void gameEndsWhenItMayNotGoOn() {
		arrow(ArrowDirection.DOWN, 0.5f);
		ArrowMinigame.tick();
		assertTrue(ArrowMinigame.isIsRunning());
		goOn = false;
		ArrowMinigame.tick();
		assertFalse(ArrowMinigame.isIsRunning());
		assertTrue(ArrowMinigame.arrows.isEmpty());
	}

	@Test
	void patternSequenceHasAnArrowEveryEighthSlot() {
		// 800 slots with an arrow on every multiple of 8 is 100 arrows, which together use all
		// four directions.
		List<ArrowDirection> sequence = new PatternSequenceGenerator().generateSequence();
		assertEquals(800, sequence.size());
		for (int i = 0; i < sequence.size(); i++) {
			assertEquals(i % 8 == 0, sequence.get(i) != null);
		}
		assertEquals(KEYPAD, EnumSet.copyOf(sequence.stream().filter(Objects::nonNull).toList()));
	}

	@Test
	void randomSequenceHasPausedArrowsInHundredRounds() {
		List<ArrowDirection> sequence = new RandomSequenceGenerator().generateSequence();
		List<ArrowDirection> arrows = sequence.stream().filter(Objects::nonNull).toList();
		int pauses = sequence.size() - arrows.size();
		// three pauses before each arrow, four to seven after each of the 100 rounds
		assertTrue(arrows.size() >= 100);
		// With n arrows the empty slots lie between 3n + 400 and 3n + 700; 100 arrows allow 700 to
		// 1000.
		assertTrue(pauses >= 3 * arrows.size() + 400 && pauses <= 3 * arrows.size() + 700, () -> pauses + " pauses");
		for (int i = 0; i < sequence.size(); i++) {
			if (sequence.get(i) != null) {
				// subList(i - 3, i) throws for an arrow in the first three slots, so this also
				// requires three pauses before each arrow.
				assertEquals(List.of(), sequence.subList(i - 3, i).stream().filter(Objects::nonNull).toList());
			}
		}
		assertEquals(KEYPAD, EnumSet.copyOf(arrows));
	}
}
