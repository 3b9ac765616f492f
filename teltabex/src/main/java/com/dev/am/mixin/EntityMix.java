/*
 * Injects into Entity so bondage state changes pose, camera height, sprinting and riding. Living
 * entities with tied hands report a standing pose, and entities with a nonzero animation id get
 * that animation's camY added to eye height. Players with tied legs, or tied while m_20069_ holds,
 * never report sprinting. An untied player holding the change-position key passes a ride request
 * to a nearby player they hold on a leash. Bondage state comes from BondageUtils, and per-entity
 * data comes from the BondageAccess and LeashAccess interfaces.
 */
package com.dev.am.mixin;

import teltabex.content.AnimationRegistry;
import teltabex.content.LeashAccess;
import teltabex.content.BondageAccess;
import teltabex.content.BondageUtils;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMix {
    /**
     * Forces a standing pose on living entities whose hands are tied
     */
    @Inject(method = "getPose", at = @At("TAIL"), cancellable = true)
    private void getPose(CallbackInfoReturnable<Pose> cir) {
        if ((Object) this instanceof LivingEntity living) {
            boolean tiedHands = BondageUtils.areHandsTied(living);
            if (tiedHands) {
                // At TAIL this replaces whatever pose vanilla computed, such as crouching, with
                // standing.
                cir.setReturnValue(Pose.STANDING);
                return;
            }
        }
    }

    @Inject(method = "getEyeHeight()F", at = @At("TAIL"), cancellable = true)
    private void getEyeHeightMix(CallbackInfoReturnable<Float> cir) {
        if ((Object) this instanceof BondageAccess entity) {
            // An id of 0 skips the offset; otherwise camY is added, e.g. a vanilla 1.62 plus a
            // camY of -0.5 gives 1.12.
            if (entity.abduction$getAnimationId() != 0) {
                float yOffset = AnimationRegistry.getById(entity.abduction$getAnimationId()).definition.camY;
                cir.setReturnValue(cir.getReturnValue() + yOffset);
            }
        }
    }

    /**
     * Prevent players from sprinting while they have their legs tied, or while they are tied and in water
     */
    @Inject(method = "isSprinting", at = @At("HEAD"), cancellable = true)
    private void isSprintingMix(CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof Player player) {
            // Setting the return value at HEAD cancels the vanilla method, so the stored sprint
            // flag is never read for these players.
            if (BondageUtils.areLegsTied(player) || (BondageUtils.isTied(player) && player.m_20069_())) {
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * While an untied player holds the change position key, a nearby player leashed to them mounts the target instead
     */
    @Inject(method = "startRiding(Lnet/minecraft/world/entity/Entity;Z)Z", at = @At("HEAD"), cancellable = true)
    private void startRiding(Entity entity, boolean force, CallbackInfoReturnable<Boolean> cir) {
        Entity thisEntity = ((Entity) (Object) this);
        if (!(thisEntity instanceof Player player)) return;
        if (!((BondageAccess) player).abduction$isHoldingChangePositionKey()) return;
        if (BondageUtils.isTied(player)) return;

        // The search box reaches 7 blocks each way from the player's position, a cube 14 blocks
        // wide.
        double d = 7.0;
        AABB aabb = new AABB(player.m_20185_() - d, player.m_20186_() - d, player.m_20189_() - d, player.m_20185_() + d, player.m_20186_() + d, player.m_20189_() + d);
        List<Player> entities = player.f_19853_.m_45976_(Player.class, aabb);
        for (Player player1 : entities) {
            // The first player leashed to this exact entity is force-mounted on the target, and
            // that result becomes this call's return, so the holder does not mount; with no match,
            // vanilla riding proceeds.
            if (player1 instanceof LeashAccess leashed && leashed.abduction$getLeashHolder() == thisEntity) {
                cir.setReturnValue(player1.m_7998_(entity, true));
                break;
            }
        }
    }
}
