// Stand-in for Minecraft's HttpUtil (not served here): a free local port, found as Minecraft finds one (a socket on port 0, closed at once).
package net.minecraft.util;

import java.io.IOException;
import java.net.ServerSocket;

public class HttpUtil
{
	public static int getAvailablePort()
	{
		try(ServerSocket socket = new ServerSocket(0)) { return socket.getLocalPort(); }
		catch(IOException e) { return 25564; }
	}
}
