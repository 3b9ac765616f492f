// Stand-in for Brigadier's ArgumentBuilder (not served here): builds a command node with its children.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>>
{
	private final RootCommandNode<S> arguments = new RootCommandNode<>();
	Command<S> command;
	Predicate<S> requirement = source -> true;
	CommandNode<S> target;

	protected abstract T getThis();
	public abstract CommandNode<S> build();

	/**
	 * This stub adds children even after a redirect target is set, where Brigadier throws
	 * IllegalStateException.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { arguments.addChild(argument.build()); return getThis(); }
	public T executes(Command<S> command) { this.command = command; return getThis(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }

	<N extends CommandNode<S>> N withChildren(N node)
	{
		for(CommandNode<S> child : arguments.getChildren()) node.addChild(child);
		return node;
	}
}
