// Stand-in for Minecraft's DamageSource (not served here): plain, stores its id.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource
{
	public static final DamageSource f_19319_ = new DamageSource("f_19319_");
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld");
	public final String msgId;

	public DamageSource(String id) { this.msgId = id; }

	public Entity m_7639_() { return null; }
}
