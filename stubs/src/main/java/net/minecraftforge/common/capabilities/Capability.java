// Stand-in for Forge's Capability (not served here): a token named by its type.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T>
{
	Capability(String name) {}

	public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst)
	{
		return this == toCheck ? inst.cast() : LazyOptional.empty();
	}
}
