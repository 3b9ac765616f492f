// Stand-in for Minecraft's MobEffects (not served here): the vanilla effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects
{
	public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
}
