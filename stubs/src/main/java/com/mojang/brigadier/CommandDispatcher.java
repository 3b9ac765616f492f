// Stand-in for Brigadier's CommandDispatcher (not served here): registers command trees, parses a line (literals
// before arguments, trying the next child when a branch fails) and runs its command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S>
{
	private record Parsed<S>(Map<String, Object> arguments, Command<S> command) {}

	private final RootCommandNode<S> root = new RootCommandNode<>();

	/** Adds the literal under the root, merging it into a same-named one; returns the node now there. */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command)
	{
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return (LiteralCommandNode<S>) root.getChild(node.getName());
	}

	public int execute(String input, S source) throws CommandSyntaxException
	{
		Parsed<S> parsed = parseChildren(root, new StringReader(input), source, new HashMap<>());
		return parsed.command().run(new CommandContext<>(source, input, parsed.arguments()));
	}

	private Parsed<S> parseChildren(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException
	{
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
		// Brigadier considers only the literal that matches the next word when one does, but this
		// stub also tries argument children after that literal's branch fails.
		children.sort(Comparator.comparing((CommandNode<S> child) -> !(child instanceof LiteralCommandNode)));
		for(CommandNode<S> child : children)
		{
			if(!child.canUse(source)) continue;
			reader.setCursor(start);
			Map<String, Object> childArguments = new HashMap<>(arguments);
			try { child.parse(reader, childArguments); }
			catch(CommandSyntaxException e)
			{
				// Literal mismatches are never reported, so a line that no child matches ends with
				// "Unknown command" or "Incorrect argument for command".
				if(error == null && !(child instanceof LiteralCommandNode)) error = e;
				continue;
			}
			try { return parseRest(child, reader, source, childArguments); }
			catch(CommandSyntaxException e) { if(error == null) error = e; }
		}
		if(error != null) throw error;
		throw new CommandSyntaxException(start == 0 ? "Unknown command" : "Incorrect argument for command");
	}

	private Parsed<S> parseRest(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException
	{
		if(!reader.canRead())
		{
			if(node.getCommand() == null) throw new CommandSyntaxException("Unknown command");
			return new Parsed<>(arguments, node.getCommand());
		}
		reader.skip();
		return node.getRedirect() == null ? parseChildren(node, reader, source, arguments) : parseChildren(node.getRedirect(), reader, source, new HashMap<>());
	}
}
