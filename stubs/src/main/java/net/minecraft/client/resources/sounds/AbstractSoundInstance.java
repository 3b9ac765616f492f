// Stand-in for Minecraft's AbstractSoundInstance (not served here): plain, volume and pitch.
package net.minecraft.client.resources.sounds;

public abstract class AbstractSoundInstance implements SoundInstance
{
	public float f_119573_ = 1;
	public float f_119574_ = 1;
}
