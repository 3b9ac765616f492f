// Stand-in for Minecraft's HitResult (not served here): plain, stores where the hit is.
package net.minecraft.world.phys;

public abstract class HitResult
{
	protected final Vec3 location;

	protected HitResult(Vec3 location) { this.location = location; }
}
