// Stand-in for Forge's NonNullSupplier (not served here).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T>
{
	T get();
}
