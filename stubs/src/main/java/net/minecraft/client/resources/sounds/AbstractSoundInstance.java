// Stand-in for Minecraft's AbstractSoundInstance (not served here): plain, the sound, its volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractSoundInstance implements SoundInstance
{
	protected final ResourceLocation f_119570_;
	public float f_119573_ = 1;
	public float f_119574_ = 1;

	protected AbstractSoundInstance(ResourceLocation location) { this.f_119570_ = location; }

	@Override public ResourceLocation m_7904_() { return f_119570_; }
	@Override public float m_7769_() { return f_119573_; }
	@Override public float m_7783_() { return f_119574_; }
}
