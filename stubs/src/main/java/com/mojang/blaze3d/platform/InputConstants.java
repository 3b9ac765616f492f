// Stand-in for Minecraft's InputConstants (not served here): plain, no key is ever down.
package com.mojang.blaze3d.platform;

public class InputConstants
{
	public static boolean m_84830_(long window, int key) { return false; }
}
