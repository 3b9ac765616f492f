// Stand-in for Minecraft's KeyMapping (not served here): plain, stores its name, key and category; never pressed.
package net.minecraft.client;

public class KeyMapping
{
	private final String name;
	private final int key;
	private final String category;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }

	public boolean m_90857_() { return down; }
	public boolean m_90859_()
	{
		if(clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
