// Stand-in for Forge's EntityLeaveWorldEvent (not served here): posted when an entity leaves a level.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityLeaveWorldEvent extends EntityEvent
{
	public EntityLeaveWorldEvent(Entity entity, Level world)
	{
		super(entity);
	}
}
