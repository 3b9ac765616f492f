// Stand-in for Brigadier's StringArgumentType (not served here): a word, a quotable string or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only word and greedyString are here; Brigadier also offers string() for quotable phrases.
 */
public class StringArgumentType implements ArgumentType<String>
{
	private final ArgumentType<String> reading;

	private StringArgumentType(ArgumentType<String> reading) { this.reading = reading; }

	public static StringArgumentType word() { return new StringArgumentType(StringReader::readUnquotedString); }

	public static StringArgumentType greedyString()
	{
		return new StringArgumentType(reader -> {
			String text = reader.getRemaining();
			reader.setCursor(reader.getString().length());
			return text;
		});
	}

	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

	@Override public String parse(StringReader reader) throws CommandSyntaxException { return reading.parse(reader); }
}
