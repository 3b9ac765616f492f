/*
 * Overrides the result of Entity.interact for entities implementing LeashAccess to give them lead
 * behaviour. An empty hand takes over another holder's leash, the current holder's click unties,
 * and otherwise a lead in hand may leash directly. Before any of that, a player with a positive
 * tying timeout gets PASS on every entity, which also blocks vanilla's result.
 */
package com.dev.am.mixin.leash;

import teltabex.content.LeashAccess;
import teltabex.content.BondageAccess;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityLeashMix {

    /**
     * Runs at RETURN and overwrites the result in every branch below. Entities that are not LeashAccess
     * keep their result unless the tying-timeout check fires.
     */
    @Inject(method = "interact", at = @At("RETURN"), cancellable = true)
    private void interactMix(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Entity self = (Entity)(Object)this;

        // The timeout is checked before the entity type, so it blocks interactions with any
        // entity. LeadItemMix sets it to 30 after a tie finishes.
        if (player instanceof BondageAccess tieingPlayer) {
            int tyingtimeout = tieingPlayer.am$getTyingTimeout();
            if (tyingtimeout > 0) {
                cir.setReturnValue(InteractionResult.PASS);
                return;
            }
        }

        ItemStack itemStack = player.m_21120_(hand);

        if (self instanceof LeashAccess leashable) {
            // When m_6084_ is false for the entity, the interaction passes and nothing changes.
            if (!self.m_6084_()) {
                cir.setReturnValue(InteractionResult.PASS);
            } else if (itemStack.m_41619_() && leashable.abduction$getLeashHolder() != null && leashable.abduction$getLeashHolder() != player) {
                // The leash changes only when the player's level has f_46443_ false, but SUCCESS
                // is returned on both sides.
                if (!player.f_19853_.f_46443_) {
                    Entity entity = leashable.abduction$getLeashHolder();
                    leashable.abduction$setLeashedTo(player, true);
                    // A fence knot that was holding the entity is removed once the leash moves off
                    // it.
                    if (entity instanceof LeashFenceKnotEntity) {
                        entity.m_146870_();
                    }
                }

                cir.setReturnValue(InteractionResult.SUCCESS);
            } else if (leashable.abduction$getLeashHolder() == player) {
                leashable.abduction$dropLeash(true, !player.m_150110_().f_35937_);
                cir.setReturnValue(InteractionResult.m_19078_(self.f_19853_.f_46443_));
            } else {
                // Any other case tries direct leashing. Only a result passing m_19077_ is kept;
                // otherwise PASS replaces vanilla's result.
                InteractionResult interactionResult = abduction$checkAndHandleImportantInteractions(player, hand);
                if (interactionResult.m_19077_()) {
                    cir.setReturnValue(interactionResult);
                } else {
                    cir.setReturnValue(InteractionResult.PASS);
                }
            }
        }
    }

    @Unique
    private InteractionResult abduction$checkAndHandleImportantInteractions(Player player, InteractionHand hand) {
        Entity self = (Entity) (Object)this;
        if (self instanceof LeashAccess leashable) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_150930_(Items.f_42655_) && leashable.abduction$canBeLeashedInstantly(player)) {
                leashable.abduction$setLeashedTo(player, true);
                stack.m_41774_(1);
                return InteractionResult.m_19078_(self.f_19853_.f_46443_);
            }
        }

        return InteractionResult.PASS;
    }
}
