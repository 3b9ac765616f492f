package teltabex.content;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Client to server, while the change position key is held: moves a tied target, the sender or
 * the tied entity they look at. LEFT, RIGHT, FORWARD and BACKWARD push it a short step that way
 * as the sender faces; DOWN lowers it to the next pose of AnimationRegistry and UP raises it back
 * toward standing (pose 0).
 */
public record ChangePositionPacket(UUID target, ArrowDirection direction) {

	private static final double STEP_SPEED = 0.3;

	public void encode(FriendlyByteBuf buf) {
		buf.m_130077_(target);
		buf.m_130068_(direction);
	}

	public static ChangePositionPacket decode(FriendlyByteBuf buf) {
		return new ChangePositionPacket(buf.m_130259_(), buf.m_130066_(ArrowDirection.class));
	}

	public void apply(ServerPlayer sender) {
		if (!(((ServerLevel) sender.f_19853_).m_8791_(target) instanceof LivingEntity entity) || !BondageUtils.isTied(entity)) {
			return;
		}
		if (direction == ArrowDirection.UP || direction == ArrowDirection.DOWN) {
			BondageAccess access = (BondageAccess) entity;
			int pose = access.abduction$getAnimationId() + (direction == ArrowDirection.DOWN ? 1 : -1);
			// getById answers pose 0 for an id that has no pose.
			if (pose == 0 || pose > 0 && AnimationRegistry.getById(pose) != AnimationRegistry.getById(0)) {
				access.abduction$setAnimationId(pose);
			}
			return;
		}
		double angle = Math.toRadians(sender.m_146908_() + switch (direction) {
			case LEFT -> -90;
			case RIGHT -> 90;
			case BACKWARD -> 180;
			default -> 0;
		});
		entity.m_20256_(new Vec3(-Math.sin(angle) * STEP_SPEED, entity.m_20184_().f_82480_, Math.cos(angle) * STEP_SPEED));
		// Sends the new motion to clients, a player's own client included.
		entity.f_19864_ = true;
	}
}
