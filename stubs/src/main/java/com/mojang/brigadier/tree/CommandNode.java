// Stand-in for Brigadier's CommandNode (not served here): a node of the command tree; same-named children merge.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S>
{
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private final CommandNode<S> redirect;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) { this.command = command; this.requirement = requirement; this.redirect = redirect; }

	public abstract String getName();

	/** Reads this node's text from the reader, storing an argument's value under its name. */
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	public Command<S> getCommand() { return command; }
	public CommandNode<S> getRedirect() { return redirect; }
	public boolean canUse(S source) { return requirement.test(source); }
	public CommandNode<S> getChild(String name) { return children.get(name); }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }

	/**
	 * A RootCommandNode passed here is stored under the empty name, where Brigadier throws
	 * UnsupportedOperationException.
	 */
	public void addChild(CommandNode<S> node)
	{
		CommandNode<S> child = children.get(node.getName());
		if(child == null)
		{
			children.put(node.getName(), node);
			return;
		}
		if(node.command != null) child.command = node.command;
		for(CommandNode<S> grandchild : node.getChildren()) child.addChild(grandchild);
	}
}
