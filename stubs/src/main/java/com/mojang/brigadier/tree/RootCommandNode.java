// Stand-in for Brigadier's RootCommandNode (not served here): the nameless top of the tree.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RootCommandNode<S> extends CommandNode<S>
{
	public RootCommandNode() { super(null, source -> true, null); }

	@Override public String getName() { return ""; }
	@Override public void parse(StringReader reader, Map<String, Object> arguments) {}
	@Override public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) { return builder.buildFuture(); }
}
