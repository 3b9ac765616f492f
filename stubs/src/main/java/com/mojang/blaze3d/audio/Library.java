// Stand-in for Minecraft's audio Library (not served here): plain, plays nothing.
package com.mojang.blaze3d.audio;

public class Library
{
	public void init() {}
}
