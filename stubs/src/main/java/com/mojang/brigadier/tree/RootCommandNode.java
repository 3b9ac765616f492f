// Stand-in for Brigadier's RootCommandNode (not served here): the nameless top of the tree.
package com.mojang.brigadier.tree;

import java.util.Map;

import com.mojang.brigadier.StringReader;

public class RootCommandNode<S> extends CommandNode<S>
{
	public RootCommandNode() { super(null, source -> true, null); }

	@Override public String getName() { return ""; }
	@Override public void parse(StringReader reader, Map<String, Object> arguments) {}
}
