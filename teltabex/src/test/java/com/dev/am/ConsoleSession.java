package com.dev.am;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

import standin.host.Host;

/**
 * Runs the stand-in host on console lines, as a user types them: the dedicated server, or the client start (one
 * player's game client with its integrated server). The host boots one side per JVM; each test class runs in a JVM
 * of its own.
 */
public class ConsoleSession
{
	/** Everything the dedicated server printed for the lines, one line each. */
	public static String run(String... lines) throws Exception
	{
		return run(false, lines);
	}

	/** Everything the client start printed for the lines, one line each. */
	public static String client(String... lines) throws Exception
	{
		return run(true, lines);
	}

	private static String run(boolean client, String... lines) throws Exception
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Host.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)), new PrintStream(output, true, StandardCharsets.UTF_8), client);
		return output.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The client start, typed into line by line: each line returns what it printed, so the next line can answer it
	 * (the arrow the minigame shows, for example).
	 */
	public static class Live implements AutoCloseable
	{
		private final ByteArrayOutputStream output = new ByteArrayOutputStream();
		private final BlockingQueue<byte[]> typed = new LinkedBlockingQueue<>();
		/** Released each time the host has run every line so far and waits for the next. */
		private final Semaphore waiting = new Semaphore(0);
		private final Thread host;
		private volatile Exception failure;

		public Live() throws InterruptedException
		{
			InputStream keyboard = new InputStream()
			{
				private byte[] line = new byte[0];
				private int read;

				@Override public int read()
				{
					byte[] one = new byte[1];
					return read(one, 0, 1) < 0 ? -1 : one[0];
				}

				@Override public int read(byte[] buffer, int offset, int length)
				{
					if(read == line.length)
					{
						waiting.release();
						try { line = typed.take(); }
						catch(InterruptedException e) { return -1; }
						read = 0;
						if(line.length == 0) return -1;
					}
					int count = Math.min(length, line.length - read);
					System.arraycopy(line, read, buffer, offset, count);
					read += count;
					return count;
				}
			};
			host = new Thread(() -> {
				try { Host.run(keyboard, new PrintStream(output, true, StandardCharsets.UTF_8), true); }
				catch(Exception e) { failure = e; waiting.release(); }
			});
			host.start();
			waiting.acquire();
		}

		/** Types one line and returns what the host printed for it. */
		public String line(String line) throws Exception
		{
			int start = output.size();
			typed.put((line + "\n").getBytes(StandardCharsets.UTF_8));
			waiting.acquire();
			if(failure != null) throw failure;
			byte[] printed = output.toByteArray();
			return new String(printed, start, printed.length - start, StandardCharsets.UTF_8);
		}

		/** Everything the host printed so far. */
		public String output()
		{
			return output.toString(StandardCharsets.UTF_8);
		}

		@Override public void close() throws Exception
		{
			typed.put(new byte[0]);
			host.join();
			if(failure != null) throw failure;
		}
	}
}
