// Stand-in for Minecraft's Direction (not served here): the six directions in Minecraft's order, with their steps.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	public int m_122429_() { return x; }
	public int m_122430_() { return y; }
	public int m_122431_() { return z; }
	/** As getNearest: the direction closest to the vector. */
	public static Direction m_122372_(double x, double y, double z)
	{
		Direction nearest = NORTH;
		double best = Double.NEGATIVE_INFINITY;
		for(Direction direction : values())
		{
			double dot = x * direction.x + y * direction.y + z * direction.z;
			if(dot > best) { best = dot; nearest = direction; }
		}
		return nearest;
	}
}
