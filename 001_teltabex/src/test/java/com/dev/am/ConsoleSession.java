package com.dev.am;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import standin.host.Host;

/**
 * Runs the stand-in host (a dedicated server with this mod) on console lines, as a user types them.
 */
public class ConsoleSession
{
	/** Everything the host printed for the lines, one line each. */
	public static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Host.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)), new PrintStream(output, true, StandardCharsets.UTF_8));
		return output.toString(StandardCharsets.UTF_8);
	}
}
