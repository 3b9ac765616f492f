/*
 * Makes Curios' RenderButton implement CurioSlotProvider by returning its private final slot.
 * CuriosScreenMix relies on this to filter buttons by slot identifier.
 */
package com.dev.am.mixin.client_mixins.compat;

import teltabex.content.CurioSlotProvider;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import top.theillusivec4.curios.client.gui.RenderButton;
import top.theillusivec4.curios.common.inventory.CurioSlot;

@Mixin(value = RenderButton.class, remap = false)
public abstract class RenderButtonMix implements CurioSlotProvider {
    @Shadow
    @Final
    private CurioSlot slot;

    @Override
    public CurioSlot getSlot() {
        return this.slot;
    }
}
