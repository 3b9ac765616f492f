package teltabex.content;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Client to server, each tick the tighten key is held on a target: raises the resistance of the
 * target's heaviest bondage by 1, up to twice its base resistance. The sender sees a struggling
 * bar, which overflows once the binds are tighter than their base.
 */
public record TightenPacket(UUID target) {

	public void encode(FriendlyByteBuf buf) {
		buf.m_130077_(target);
	}

	public static TightenPacket decode(FriendlyByteBuf buf) {
		return new TightenPacket(buf.m_130259_());
	}

	public void apply(ServerPlayer sender) {
		if (BondageUtils.areHandsTied(sender) || !(((ServerLevel) sender.f_19853_).m_8791_(target) instanceof LivingEntity entity)) {
			return;
		}
		ItemStack bondage = BondageUtils.getFirstBondageWithBaseResistance(entity, BondageUtils.struggleStackPredicate);
		if (bondage != null) {
			TyingBarPacket.send(sender, TyingBarPacket.TyingType.STRUGGLING, addResistance(bondage, 1), entity);
		}
	}

	/**
	 * Adds to the stack's "struggleAddedResistance", kept within minus and plus the base
	 * resistance, and returns the resulting resistance as a share of the base: 1 is untouched, 2
	 * fully tightened, 0 or less worn through. The stack must have a base resistance above 0.
	 */
	static float addResistance(ItemStack bondage, float change) {
		BondageBuilder properties = ((BondageCurioItem) bondage.m_41720_()).properties;
		int base = properties.getBaseResistance(bondage);
		Float added = NbtHelper.getCustomTagFloat(bondage, "struggleAddedResistance");
		float sum = Math.max(-base, Math.min(base, (added == null ? 0 : added) + change));
		// Back at 0 the tag goes, so the stack is plain again.
		if (sum == 0) {
			NbtHelper.removeCustomTag(bondage, "struggleAddedResistance");
		} else {
			NbtHelper.setCustomTag(bondage, sum, "struggleAddedResistance");
		}
		return properties.getResistance(bondage) / (float) base;
	}
}
