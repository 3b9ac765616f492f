// Stand-in for Minecraft's MobEffects (not served here): the vanilla effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Registered without the fixed numeric ids Minecraft gives each effect.
 */
public class MobEffects
{
	public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));

	private static MobEffect register(String name, MobEffect effect) { return Registry.m_122965_(Registry.f_122823_, new ResourceLocation(name), effect); }
}
