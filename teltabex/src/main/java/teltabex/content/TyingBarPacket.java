package teltabex.content;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/**
 * Server to client: the tying bar of one entity. The client keeps one bar per entity id and drops
 * it DISAPPEAR_TICKS after its last update.
 */
public record TyingBarPacket(TyingType tyingType, float progress, int entityId, String entityName) {

	private static final int DISAPPEAR_TICKS = 40;

	public static void send(ServerPlayer player, TyingType tyingType, float progress, LivingEntity entity) {
		Network.sendToClient(player, new TyingBarPacket(tyingType, progress, entity.m_142049_(), entity.m_7755_().getString()));
	}

	public void encode(FriendlyByteBuf buf) {
		buf.m_130068_(tyingType);
		buf.writeFloat(progress);
		buf.writeInt(entityId);
		buf.m_130070_(entityName);
	}

	public static TyingBarPacket decode(FriendlyByteBuf buf) {
		return new TyingBarPacket(buf.m_130066_(TyingType.class), buf.readFloat(), buf.readInt(), buf.m_130277_());
	}

	public void apply() {
		BondageClientState.tyingBars.put(entityId, new BondageClientState.TyingBar(DISAPPEAR_TICKS, progress, tyingType, entityName));
	}

	public enum TyingType {
		NONE,
		TYING,
		BEING_TIED,
		UNTYING,
		STRUGGLING,
		STRUGGLING_OVERCHARGE;

		/**
		 * The bar's row in the bar texture. Row 0 is the empty bar drawn under every bar.
		 */
		public int getOffset() {
			return ordinal();
		}
	}
}
