// Stand-in for Brigadier's LiteralCommandNode (not served here): matches one fixed word.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S>
{
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) { super(command, requirement, redirect); this.literal = literal; }

	@Override public String getName() { return literal; }

	@Override public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException
	{
		String rest = reader.getRemaining();
		if(!rest.startsWith(literal) || rest.length() > literal.length() && rest.charAt(literal.length()) != ' ') throw new CommandSyntaxException("Expected literal " + literal);
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
