// Stand-in for Forge's EntityJoinWorldEvent (not served here): posted when an entity joins a level.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent
{
	public EntityJoinWorldEvent(Entity entity, Level world)
	{
		super(entity);
	}
}
