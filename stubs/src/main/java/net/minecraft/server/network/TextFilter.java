// Stand-in for Minecraft's TextFilter (not served here): plain, filters nothing.
package net.minecraft.server.network;

public interface TextFilter
{
	class FilteredText
	{
		private final String raw;
		private final String filtered;

		public FilteredText(String raw, String filtered) { this.raw = raw; this.filtered = filtered; }

		public String getRaw() { return raw; }
	}
}
