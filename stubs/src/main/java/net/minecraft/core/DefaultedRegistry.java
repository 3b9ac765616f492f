// Stand-in for Minecraft's DefaultedRegistry (not served here): a Registry.
package net.minecraft.core;

public class DefaultedRegistry<T> extends Registry<T>
{
}
