// Stand-in for Minecraft's HttpUtil (not served here): plain, no port is opened.
package net.minecraft.util;

public class HttpUtil
{
	public static int getAvailablePort() { return 0; }
}
