// Stand-in for Brigadier's StringReader (not served here): reads a command line token by token.
package com.mojang.brigadier;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader
{
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }

	public String getString() { return string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public char read() { return string.charAt(cursor++); }
	public void skip() { cursor++; }
	public String getRemaining() { return string.substring(cursor); }

	private String readWhile(String allowed)
	{
		int start = cursor;
		while(canRead() && (peek() >= '0' && peek() <= '9' || allowed.indexOf(peek()) >= 0)) skip();
		return string.substring(start, cursor);
	}

	public String readUnquotedString() { return readWhile("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_-.+"); }

	public String readString() throws CommandSyntaxException
	{
		if(!canRead() || peek() != '"' && peek() != '\'') return readUnquotedString();
		char quote = read();
		StringBuilder result = new StringBuilder();
		boolean escaped = false;
		while(canRead())
		{
			char c = read();
			if(escaped && c != quote && c != '\\') throw new CommandSyntaxException("Invalid escape sequence '\\" + c + "' in quoted string");
			if(!escaped && c == '\\') escaped = true;
			else if(!escaped && c == quote) return result.toString();
			else { result.append(c); escaped = false; }
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}

	public int readInt() throws CommandSyntaxException { return readNumber("integer", Integer::parseInt); }
	public float readFloat() throws CommandSyntaxException { return readNumber("float", Float::parseFloat); }

	private <N> N readNumber(String kind, Function<String, N> parser) throws CommandSyntaxException
	{
		String number = readWhile("-.");
		if(number.isEmpty()) throw new CommandSyntaxException("Expected " + kind);
		// When parsing fails, the cursor stays after the number; Brigadier resets it to the start.
		try { return parser.apply(number); }
		catch(NumberFormatException e) { throw new CommandSyntaxException("Invalid " + kind + " '" + number + "'"); }
	}

	public boolean readBoolean() throws CommandSyntaxException
	{
		String value = readString();
		if(value.isEmpty()) throw new CommandSyntaxException("Expected bool");
		if(value.equals("true") || value.equals("false")) return value.equals("true");
		// The cursor is not reset to the start here, unlike Brigadier.
		throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'");
	}
}
