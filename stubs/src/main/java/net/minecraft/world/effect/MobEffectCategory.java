// Stand-in for Minecraft's MobEffectCategory (not served here): plain.
package net.minecraft.world.effect;

public enum MobEffectCategory
{
	HARMFUL
}
