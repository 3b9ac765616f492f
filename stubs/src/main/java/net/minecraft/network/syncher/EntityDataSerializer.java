// Stand-in for Minecraft's EntityDataSerializer (not served here): plain, tells the value type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T>
{
}
