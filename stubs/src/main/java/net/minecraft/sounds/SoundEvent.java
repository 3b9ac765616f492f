// Stand-in for Minecraft's SoundEvent (not served here): plain.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent
{
	public SoundEvent(ResourceLocation location) {}
}
