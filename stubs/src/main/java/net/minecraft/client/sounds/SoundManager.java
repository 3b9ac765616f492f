// Stand-in for Minecraft's SoundManager (not served here): hands each sound to its engine.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager
{
	private final SoundEngine f_120349_ = new SoundEngine();

	public void m_120367_(SoundInstance sound) { f_120349_.play(sound); }
}
