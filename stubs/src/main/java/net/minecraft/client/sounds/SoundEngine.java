// Stand-in for Minecraft's SoundEngine (not served here): plain, plays nothing.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundEngine
{
	public void play(SoundInstance sound) {}
}
