// Stand-in for Minecraft's MobEffectInstance (not served here): an effect with its duration and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance
{
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0, false, true, true); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon)
	{
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	public boolean tick() { return --duration > 0; }
}
