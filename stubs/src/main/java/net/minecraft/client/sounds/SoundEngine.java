// Stand-in for Minecraft's SoundEngine (not served here): plays nothing; keeps the last sound it was given.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundEngine
{
	/** Host hook: the last sound played, which holds the volume and pitch it played at. */
	public static SoundInstance lastPlayed;

	public void play(SoundInstance sound) { lastPlayed = sound; }
}
