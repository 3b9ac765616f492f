// Stand-in for Minecraft's EntityModel (not served here): plain.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model
{
	public boolean f_102610_;
}
