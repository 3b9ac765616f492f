// Stand-in for Minecraft's DataProvider (not served here): plain.
package net.minecraft.data;

public interface DataProvider
{
}
