// Stand-in for Minecraft's DamageSource (not served here): plain, one object per kind of damage; a player's attack names the player.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource
{
	public static final DamageSource f_19319_ = new DamageSource(null), f_19317_ = new DamageSource(null);
	private final Entity entity;

	protected DamageSource(Entity entity) { this.entity = entity; }

	public static DamageSource m_19344_(Player player) { return new DamageSource(player); }
	public Entity m_7639_() { return entity; }
}
