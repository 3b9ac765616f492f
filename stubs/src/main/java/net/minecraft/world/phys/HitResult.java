// Stand-in for Minecraft's HitResult (not served here): plain.
package net.minecraft.world.phys;

public abstract class HitResult
{
	protected HitResult(Vec3 location) {}
}
