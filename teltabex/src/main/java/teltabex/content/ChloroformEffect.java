/*
 * Defines a mob effect that attaches a flat -10 ADDITION modifier to Attributes.f_22279_ while it
 * is active. Each call to m_6742_ reapplies MobEffects.f_19610_ and MobEffects.f_19604_ with the
 * chloroform instance's remaining duration and the given amplifier. m_6584_ returns true for every
 * tick count and amplifier.
 */
package teltabex.content;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ChloroformEffect extends MobEffect
{
	public ChloroformEffect(final MobEffectCategory category, final int color)
	{
		super(category, color);
		// The modifier uses a fixed UUID string, so every entity carrying this effect gets a
		// modifier with the same identity. The -10 is added to the value, not multiplied.
		this.m_19472_(Attributes.f_22279_, "0cf3abd2-712c-4ce3-8624-0d1e2c1f9bad", -10, AttributeModifier.Operation.ADDITION);
	}

	public static int getDuration()
	{
		return 400;
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifier)
	{
		super.m_6742_(livingEntity, amplifier);
		// The entity's own instance of this effect supplies the remaining duration. If the entity
		// holds none, nothing is applied.
		final MobEffectInstance instance = livingEntity.m_21124_(this);
		if(instance == null)
		{
			return;
		}

		// All three flags are false (ambient, particles, icon). Each call resets both secondary
		// effects to the chloroform instance's current remaining time.
		livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, instance.m_19557_(), amplifier, false, false, false));
		livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, instance.m_19557_(), amplifier, false, false, false));
	}

	@Override
	public boolean m_6584_(int tickCount, int amplifier)
	{
		return true;
	}
}
