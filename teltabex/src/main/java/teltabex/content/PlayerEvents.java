package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.LimitedItemPickupForTiedPlayers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge-bus handlers for players.
 */
public class PlayerEvents {

	/**
	 * A player who logs in gets the current values of the mod's gamerules.
	 */
	@SubscribeEvent
	public void onLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getPlayer() instanceof ServerPlayer player) {
			BondageUtils.syncGamerules(player.m_20194_(), other -> other == player);
		}
	}

	/**
	 * While LimitedItemPickupForTiedPlayers is on, players with tied hands pick nothing up.
	 */
	@SubscribeEvent
	public void onItemPickup(EntityItemPickupEvent event) {
		Player player = event.getPlayer();
		if (GameruleRegistry.isGameruleEnabled(player.f_19853_, LimitedItemPickupForTiedPlayers.ID) && BondageUtils.areHandsTied(player)) {
			event.setCanceled(true);
		}
	}

	/**
	 * Using a cutting or filing tool on a player wears down their heaviest bondage that the tool
	 * works on by its untying power, for 1 durability a use. Worn through, the bondage goes to the
	 * user, or drops when their inventory is full.
	 */
	@SubscribeEvent
	public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		Player player = event.getPlayer();
		ItemStack tool = event.getItemStack();
		if (player.f_19853_.f_46443_ || event.getHand() != InteractionHand.MAIN_HAND || !(event.getTarget() instanceof LivingEntity target)) {
			return;
		}
		ItemStack bondage = BondageUtils.getFirstBondageWithBaseResistance(target, stack -> BondageUtils.getUntyingPower(stack, tool) > 0);
		if (bondage == null) {
			return;
		}
		event.setCanceled(true);
		float left = TightenPacket.addResistance(bondage, -BondageUtils.getUntyingPower(bondage, tool));
		if (tool.m_41763_()) {
			tool.m_41622_(1, player, user -> user.m_21166_(EquipmentSlot.MAINHAND));
		}
		if (left > 0) {
			sendBars(player, target, TyingBarPacket.TyingType.UNTYING, TyingBarPacket.TyingType.BEING_TIED, 1 - left);
			return;
		}
		BondageUtils.tryTakeOffBondage(player, target, bondage, null, null, stack -> {
			if (!player.m_150109_().m_36054_(stack)) {
				player.m_36176_(stack, false);
			}
		});
		sendBars(player, target, TyingBarPacket.TyingType.NONE, TyingBarPacket.TyingType.NONE, 1);
	}

	private static void sendBars(Player user, LivingEntity target, TyingBarPacket.TyingType userType, TyingBarPacket.TyingType targetType, float progress) {
		if (user instanceof ServerPlayer player) {
			TyingBarPacket.send(player, userType, progress, target);
		}
		if (target instanceof ServerPlayer player) {
			TyingBarPacket.send(player, targetType, progress, target);
		}
	}
}
