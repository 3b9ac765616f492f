// Stand-in for Brigadier's ArgumentCommandNode (not served here): a named argument read by its type.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class ArgumentCommandNode<S, T> extends CommandNode<S>
{
	private final String name;
	private final ArgumentType<T> type;

	/**
	 * customSuggestions is dropped, so no node suggests anything; Brigadier keeps it for its
	 * suggestions.
	 */
	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, SuggestionProvider<S> customSuggestions)
	{
		super(command, requirement, redirect);
		this.name = name; this.type = type;
	}

	@Override public String getName() { return name; }

	@Override public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException
	{
		int start = reader.getCursor();
		T value = type.parse(reader);
		if(reader.getCursor() == start) throw new CommandSyntaxException("Incorrect argument for command");
		if(reader.canRead() && reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
		arguments.put(name, value);
	}
}
