// Stand-in for Minecraft's EntityDataSerializer (not served here): plain, tells the value type and copies a value as it is sent.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T>
{
	default T m_7020_(T value) { return value; }
}
