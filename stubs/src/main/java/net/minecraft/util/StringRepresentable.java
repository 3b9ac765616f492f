// Stand-in for Minecraft's StringRepresentable (not served here): a value with a serialized name.
package net.minecraft.util;

public interface StringRepresentable
{
}
