// Stand-in for Minecraft's KeyMapping (not served here): plain; never pressed.
package net.minecraft.client;

public class KeyMapping
{
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {}

	public boolean m_90857_() { return down; }
	public boolean m_90859_()
	{
		if(clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
