// Stand-in for Minecraft's TranslatableComponent (not served here): with no language loaded, the key and its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

public class TranslatableComponent extends BaseComponent
{
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key) { this(key, new Object[0]); }
	public TranslatableComponent(String key, Object... args) { this.key = key; this.args = args; }

	public String m_131328_() { return key; }
	public Object[] m_131329_() { return args; }
	@Override public String m_6111_()
	{
		StringBuilder text = new StringBuilder(key);
		for(Object arg : args) text.append(' ').append(arg instanceof Component component ? component.getString() : String.valueOf(arg));
		return text.toString();
	}
	@Override public TranslatableComponent m_6879_() { return new TranslatableComponent(key, Arrays.copyOf(args, args.length)); }
}
