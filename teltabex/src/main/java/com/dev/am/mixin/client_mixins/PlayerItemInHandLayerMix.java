/*
 * Keeps held items out of a tied player's hands by hooking the layer's per-arm item render; the
 * whole decision rests on one tied-hands check made before vanilla draws anything.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageUtils;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.layers.PlayerItemInHandLayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerItemInHandLayer.class)
public abstract class PlayerItemInHandLayerMix {

    /**
     * Cancels at the head, so a player with tied hands shows no held item in either arm. Other
     * entities and untied players render normally.
     */
    @Inject(method = "renderArmWithItem", at = @At(value = "HEAD"), cancellable = true)
    private void renderArmWithItemMix(LivingEntity livingEntity, ItemStack itemStack, ItemTransforms.TransformType transformType, HumanoidArm arm, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CallbackInfo ci) {
        if(livingEntity instanceof Player player) {
            // Checked afresh on every render call with no state kept here, so the item shows again
            // on the first frame after the hands are untied.
            if(BondageUtils.areHandsTied(player)) {
                // The cancel comes before any vanilla line runs, so the pose stack is left exactly
                // as the caller passed it.
                ci.cancel();
                return;
            }
        }
    }
}
