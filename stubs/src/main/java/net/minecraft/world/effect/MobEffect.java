// Stand-in for Minecraft's MobEffect (not served here): plain, stores its category, color and attribute modifiers.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect
{
	private final MobEffectCategory category;
	private final int color;
	private final Map<Attribute, AttributeModifier> attributeModifiers = new HashMap<>();

	public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

	public MobEffect m_19472_(Attribute attribute, String id, double amount, AttributeModifier.Operation operation)
	{
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(id), "effect", amount, operation));
		return this;
	}
	public boolean m_6584_(int duration, int amplifier) { return false; }
	public void m_6742_(LivingEntity entity, int amplifier) {}
}
