// Stand-in for Minecraft's SimpleSoundInstance (not served here): plain, a sound played once at a place.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SimpleSoundInstance extends AbstractSoundInstance
{
	public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, double x, double y, double z)
	{
		super(sound.m_11660_());
		this.f_119573_ = volume;
		this.f_119574_ = pitch;
	}
}
