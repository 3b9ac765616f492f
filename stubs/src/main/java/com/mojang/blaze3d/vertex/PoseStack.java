// Stand-in for Minecraft's PoseStack (not served here): plain, transforms nothing.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

public class PoseStack
{
	private final Pose last = new Pose(new Matrix4f());

	/**
	 * These empty methods leave the one pose unchanged, unlike Minecraft's PoseStack.
	 */
	public void m_85836_() {}
	public void m_85837_(double x, double y, double z) {}
	public void m_85841_(float x, float y, float z) {}
	public void m_85849_() {}
	public Pose m_85850_() { return last; }

	public static final class Pose
	{
		private final Matrix4f pose;

		public Pose(Matrix4f pose) { this.pose = pose; }

		public Matrix4f m_85861_() { return pose; }
	}
}
