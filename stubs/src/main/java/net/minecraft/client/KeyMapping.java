// Stand-in for Minecraft's KeyMapping (not served here): plain; every mapping is kept by name, and the host presses them.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping
{
	/** As Minecraft's ALL: every mapping by its name ("key.forward", "key.am.start_untying"). */
	public static final Map<String, KeyMapping> f_90809_ = new LinkedHashMap<>();
	private final String name;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int key, String category)
	{
		this.name = name;
		f_90809_.put(name, this);
	}

	public String m_90860_() { return name; }
	public boolean m_90857_() { return down; }
	public boolean m_90859_()
	{
		if(clickCount == 0) return false;
		clickCount--;
		return true;
	}
	public void m_7249_(boolean down) { this.down = down; }
	/** As the keyboard handler on a key press: one more click to consume. */
	public void click() { clickCount++; }
}
