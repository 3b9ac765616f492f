/*
 * BondageClientState.hoveredStack is kept set, while a shift key is held, to a stack derived from
 * the item whose tooltip is being drawn. It is cleared when shift is up, when there is no local
 * player, or when a screen starts closing.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageClientState;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screen.class)
public abstract class ScreenMix {

    @Inject(
            method = "renderTooltip(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/item/ItemStack;II)V",
            at = @At("HEAD")
    )
    private void renderTooltipMix(PoseStack pPoseStack, ItemStack pItemStack, int pMouseX, int pMouseY, CallbackInfo ci){
        // Runs before each tooltip render, so BondageClientState.hoveredStack always reflects the latest frame.
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // This window handle is what InputConstants.m_84830_ needs for the key queries below.
        long window = mc.m_91268_().m_85439_();
        // 340 = left shift, 344 = right shift
        boolean shift = InputConstants.m_84830_(window, 340) || InputConstants.m_84830_(window, 344);
        // With no local player, the state is cleared even if shift is down. Otherwise it holds the
        // result of pItemStack.m_41777_() rather than the stack passed in.
        if (player != null && shift) {
            BondageClientState.hoveredStack = pItemStack.m_41777_();
        } else {
            BondageClientState.hoveredStack = null;
        }
    }

    @Inject(method = "onClose", at = @At("HEAD"))
    private void onCloseMix(CallbackInfo ci){
        // The state is cleared at the start of closing, so a stack stored while the screen was
        // open does not outlive it.
        BondageClientState.hoveredStack = null;
    }
}
