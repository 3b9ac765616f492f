// Stand-in for Forge's PlayerInteractEvent (not served here): EntityInteract, posted before a player right-clicks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent
{
	private final InteractionHand hand;

	protected PlayerInteractEvent(Player player, InteractionHand hand)
	{
		super(player);
		this.hand = hand;
	}

	public InteractionHand getHand() { return hand; }

	public ItemStack getItemStack() { return getPlayer().m_21120_(hand); }

	/** Canceled, the interaction does not go on to the entity or the item. */
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent
	{
		private final Entity target;

		public EntityInteract(Player player, InteractionHand hand, Entity target)
		{
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() { return target; }
	}
}
