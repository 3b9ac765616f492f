// Stand-in for Forge's EntityViewRenderEvent (not served here): CameraSetup, whose angles listeners change.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event
{
	public static class CameraSetup extends EntityViewRenderEvent
	{
		/**
		 * Angles start at zero; in Forge, at the camera's.
		 */
		private float yaw;
		private float pitch;
		private float roll;

		public float getYaw() { return yaw; }
		public void setYaw(float yaw) { this.yaw = yaw; }
		public float getPitch() { return pitch; }
		public void setPitch(float pitch) { this.pitch = pitch; }
		public float getRoll() { return roll; }
		public void setRoll(float roll) { this.roll = roll; }
	}
}
