// Stand-in for Minecraft's MobEffect (not served here): plain; hunger causes food exhaustion as in Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;

/**
 * Category, color and attribute modifiers are dropped, unlike Minecraft, which keeps them.
 */
public class MobEffect
{
	public MobEffect(MobEffectCategory category, int color) {}

	public MobEffect m_19472_(Attribute attribute, String id, double amount, AttributeModifier.Operation operation)
	{
		return this;
	}
	public boolean m_6584_(int duration, int amplifier) { return this == MobEffects.f_19612_; }
	public void m_6742_(LivingEntity entity, int amplifier) { if(this == MobEffects.f_19612_ && entity instanceof Player player) player.m_36399_(0.005F * (amplifier + 1)); }
}
