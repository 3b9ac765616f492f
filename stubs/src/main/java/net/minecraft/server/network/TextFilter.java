// Stand-in for Minecraft's TextFilter (not served here): plain, filters nothing.
package net.minecraft.server.network;

public interface TextFilter
{
	class FilteredText
	{
		private final String raw;

		public FilteredText(String raw, String filtered) { this.raw = raw; }

		public String getRaw() { return raw; }
	}
}
