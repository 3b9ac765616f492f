// Stand-in for Minecraft's SoundSource (not served here): plain.
package net.minecraft.sounds;

public enum SoundSource
{
	BLOCKS, NEUTRAL, PLAYERS
}
