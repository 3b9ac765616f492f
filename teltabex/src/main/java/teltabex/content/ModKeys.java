/*
 * Holds the mod's key mappings as static fields, which init fills by creating and registering each
 * one with Forge's ClientRegistry under "key.categories.am". The fields stay null until init runs.
 * debugKey also stays null outside the dev environment, so code reading it must check for null.
 */
package teltabex.content;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.ClientRegistry;

public final class ModKeys {
	public static KeyMapping untyingKey;
	public static KeyMapping changePosKey;
	public static KeyMapping tightenKey;
	public static KeyMapping debugKey;
	public static KeyMapping minigameUpKey;
	public static KeyMapping minigameDownKey;
	public static KeyMapping minigameLeftKey;
	public static KeyMapping minigameRightKey;
	public static KeyMapping talkAreaPrefKey;
	
	private ModKeys() {}
	
	public static void init() {
		untyingKey = registerKey("start_untying", "key.categories.am", 71); //G
		changePosKey = registerKey("change_position", "key.categories.am", 89); //Y
		tightenKey = registerKey("tighten_binds", "key.categories.am", 75); //K
		talkAreaPrefKey = registerKey("talk_area_pref", "key.categories.am", 59); //;
		// The four minigame direction keys take the numeric default codes given here, which
		// players can rebind.
		minigameUpKey = registerKey("minigame_up", "key.categories.am", 265); 
		minigameDownKey = registerKey("minigame_down", "key.categories.am", 264); 
		minigameLeftKey = registerKey("minigame_left", "key.categories.am", 263); 
		minigameRightKey = registerKey("minigame_right", "key.categories.am", 262);
		if(BondageUtils.isDevEnvironment()){
			debugKey = registerKey("debug_key", "key.categories.am", 72); //H
		}
	}

	//link the keybind to an actual key
	private static KeyMapping registerKey(String name, String category, int keyCode) {
		// The translation key is "key.am." plus the name, for example "key.am.start_untying".
		KeyMapping key = new KeyMapping("key.am." + name, keyCode, category);
		ClientRegistry.registerKeyBinding(key);
		return key;
	}
}
