// Stand-in for Minecraft's TranslatableComponent (not served here): the language line filled in, as the server's
// Language does; with no line for the key, the key and its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Map;

public class TranslatableComponent extends BaseComponent
{
	/** The server's language lines, key to pattern; whoever runs the server fills them. */
	public static Map<String, String> language = Map.of();
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key) { this(key, new Object[0]); }
	public TranslatableComponent(String key, Object... args) { this.key = key; this.args = args; }

	public String m_131328_() { return key; }
	public Object[] m_131329_() { return args; }
	@Override public String m_6111_()
	{
		if(language.containsKey(key))
			try { return String.format(language.get(key), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray()); }
			catch(java.util.IllegalFormatException e) {}
		StringBuilder text = new StringBuilder(key);
		for(Object arg : args) text.append(' ').append(arg instanceof Component component ? component.getString() : String.valueOf(arg));
		return text.toString();
	}
	@Override public TranslatableComponent m_6879_() { return new TranslatableComponent(key, Arrays.copyOf(args, args.length)); }
}
