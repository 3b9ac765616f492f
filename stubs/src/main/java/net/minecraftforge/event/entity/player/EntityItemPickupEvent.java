// Stand-in for Forge's EntityItemPickupEvent (not served here): posted before a player picks up an item entity; cancel to refuse it.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.HasResult;

@Cancelable
@HasResult
public class EntityItemPickupEvent extends PlayerEvent
{
	public EntityItemPickupEvent(Player player, ItemEntity item)
	{
		super(player);
	}
}
