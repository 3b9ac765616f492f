// Stand-in for Minecraft's MobEffect (not served here): plain.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect
{
	public MobEffect(MobEffectCategory category, int color) {}

	public MobEffect m_19472_(Attribute attribute, String id, double amount, AttributeModifier.Operation operation)
	{
		return this;
	}
	public boolean m_6584_(int duration, int amplifier) { return false; }
	public void m_6742_(LivingEntity entity, int amplifier) {}
}
