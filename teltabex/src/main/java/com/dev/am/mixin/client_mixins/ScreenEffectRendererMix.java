/*
 * Runs at the head of getOverlayBlock, looks up the player's animation state in PlayerAnimations,
 * and can answer before the vanilla block lookup runs.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.AnimationState;
import teltabex.content.PlayerAnimations;

import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.commons.lang3.tuple.Pair;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ScreenEffectRenderer.class, remap = false)
public abstract class ScreenEffectRendererMix {

    /**
     * While an animation state has a non-zero camY, getOverlayBlock returns null, so no block
     * overlay is drawn.
     */
    @Inject(method = "getOverlayBlock", at = @At("HEAD"), cancellable = true)
    private static void getOverlayBlock(Player pPlayer, CallbackInfoReturnable<Pair<BlockState, BlockPos>> cir) {
        AnimationState animationState = PlayerAnimations.getAnimationState(pPlayer);
        // A null state means no animation is playing, so vanilla runs as usual; a camY of 0.5
        // suppresses the overlay, while 0 does not.
        if(animationState != null && animationState.definition.camY != 0f){
            // Setting a return value on this cancellable callback ends the method here, skipping
            // the vanilla lookup.
            cir.setReturnValue(null);
        }
    }

}
