// Stand-in for Minecraft's Window (not served here): plain, no window exists.
package com.mojang.blaze3d.platform;

public class Window
{
	public long m_85439_() { return 0; }
	public int m_85445_() { return 0; }
	public int m_85446_() { return 0; }
}
