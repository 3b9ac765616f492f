// Stand-in for Minecraft's Vec2 (not served here): plain, stores what it is given.
package net.minecraft.world.phys;

public class Vec2
{
	public static final Vec2 f_82462_ = new Vec2(0, 0);
	public final float x;
	public final float y;

	public Vec2(float x, float y) { this.x = x; this.y = y; }
}
