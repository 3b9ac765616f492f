// Stand-in for Minecraft's SoundInstance (not served here): plain.
package net.minecraft.client.resources.sounds;

public interface SoundInstance
{
}
