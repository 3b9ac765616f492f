// Stand-in for Minecraft's DamageSource (not served here): plain, one object per kind of damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource
{
	public static final DamageSource f_19319_ = new DamageSource(), f_19317_ = new DamageSource();

	public Entity m_7639_() { return null; }
}
