// Stand-in for Minecraft's Vector3f (not served here): plain, stores and returns what it is given.
package com.mojang.math;

public class Vector3f
{
	private final float x, y, z;

	public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

	public Vector3f m_122281_() { return new Vector3f(x, y, z); }
}
