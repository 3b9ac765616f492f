// Stand-in for Minecraft's DataProvider (not served here): run (without the real one's HashCache) and name.
package net.minecraft.data;

public interface DataProvider
{
	void m_6865_();
	String m_6055_();
}
