// Stand-in for Brigadier's CommandContext (not served here): the source and the parsed arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S>
{
	private final S source;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) { this.source = source; this.arguments = arguments; }

	public S getSource() { return source; }

	public <V> V getArgument(String name, Class<V> clazz)
	{
		Object value = arguments.get(name);
		if(!clazz.isInstance(value)) throw new IllegalArgumentException("No argument '" + name + "' of type " + clazz.getSimpleName() + " on this command");
		return clazz.cast(value);
	}
}
