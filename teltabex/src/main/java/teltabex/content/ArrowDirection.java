package teltabex.content;

import java.util.concurrent.ThreadLocalRandom;

/**
 * A struggle-minigame arrow or a change-position direction. id is the arrow's column in the
 * minigame's sprite sheet; FORWARD and BACKWARD never reach the minigame and have none.
 */
public enum ArrowDirection {
	LEFT(0), DOWN(1), UP(2), RIGHT(3), FORWARD(-1), BACKWARD(-1);

	public final int id;

	ArrowDirection(int id) {
		this.id = id;
	}

	/**
	 * One of the four keypad directions, which come first.
	 */
	public static ArrowDirection randomKeypadDirection() {
		return values()[ThreadLocalRandom.current().nextInt(4)];
	}
}
