package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.StruggleFailStrengthPercent;
import com.dev.am.mod.gamerule.StruggleSuccessStrengthPercent;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Client to server: one hit (success) or miss of the struggle minigame. A hit wears the sender's
 * heaviest bondage down by 2 resistance, a miss tightens it by 1, each scaled by its gamerule
 * percent. Bondage worn down to 0 comes off and drops.
 */
public record MinigameInputPacket(boolean success, ArrowDirection direction) {

	public void encode(FriendlyByteBuf buf) {
		buf.writeBoolean(success);
		buf.m_130068_(direction);
	}

	public static MinigameInputPacket decode(FriendlyByteBuf buf) {
		return new MinigameInputPacket(buf.readBoolean(), buf.m_130066_(ArrowDirection.class));
	}

	public void apply(ServerPlayer sender) {
		ItemStack bondage = BondageUtils.getFirstBondageWithBaseResistance(sender, BondageUtils.struggleStackPredicate);
		if (bondage == null) {
			return;
		}
		int percent = GameruleRegistry.getGameruleValue(sender.f_19853_, success ? StruggleSuccessStrengthPercent.ID : StruggleFailStrengthPercent.ID);
		float left = TightenPacket.addResistance(bondage, (success ? -2 : 1) * percent / 100f);
		if (left > 0) {
			TyingBarPacket.send(sender, TyingBarPacket.TyingType.STRUGGLING, left, sender);
			return;
		}
		BondageUtils.tryTakeOffBondage(sender, sender, bondage, null, null, stack -> sender.m_36176_(stack, false));
		TyingBarPacket.send(sender, TyingBarPacket.TyingType.NONE, 1f, sender);
	}
}
