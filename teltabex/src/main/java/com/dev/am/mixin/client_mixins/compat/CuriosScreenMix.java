/*
 * After Curios rebuilds its render-toggle buttons, this drops every button whose slot identifier
 * is listed in Abduction.slotNames, so those slots get no toggle on the Curios screen. Buttons are
 * recognised through CurioSlotProvider, which RenderButtonMix adds to Curios' RenderButton.
 */
package com.dev.am.mixin.client_mixins.compat;

import teltabex.content.CurioSlotProvider;

import com.dev.am.Abduction;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.client.gui.CuriosScreen;
import top.theillusivec4.curios.common.inventory.container.CuriosContainer;

@Mixin(value = CuriosScreen.class, remap = false)
public abstract class CuriosScreenMix<T extends AbstractContainerMenu> extends AbstractContainerScreen<CuriosContainer> {
    public CuriosScreenMix(CuriosContainer container, Inventory player, Component title) {
        super(container, player, title);
    }

    /**
     * Injected at TAIL so the filter sees the buttons that updateRenderButtons has just added.
     */
    @Inject(at = @At("TAIL"), method = "updateRenderButtons")
    private void updateRenderButtons(CallbackInfo ci) {
        // Widgets that are not CurioSlotProvider instances are always kept.
        this.f_169369_.removeIf(widget ->
                (widget instanceof CurioSlotProvider slotButton && Abduction.slotNames.contains(slotButton.getSlot().getIdentifier()))
        );
    }
}
