// Stand-in for Minecraft's DataGenerator (not served here): plain; writes nothing.
package net.minecraft.data;

public class DataGenerator
{
	public void m_123914_(DataProvider provider) {}
	public void m_123917_() {}
}
