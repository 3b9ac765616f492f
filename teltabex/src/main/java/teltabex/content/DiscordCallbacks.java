/*
 * Holds a static game-start callback whose body is empty.
 */
package teltabex.content;

public class DiscordCallbacks {

	static void discordStartGameCallback() {
	}
}
