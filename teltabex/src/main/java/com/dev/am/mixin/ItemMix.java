/*
 * Adds mod lines at the start of every item's hover text. A blue italic translated
 * no-drop-on-death line appears for qualifying BondageCurioItem stacks. Armor visibility lines
 * from ArmorTooltips follow when a level is present and its f_46443_ flag is set.
 */
package com.dev.am.mixin;

import teltabex.content.ArmorTooltips;
import teltabex.content.BondageCurioItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Item.class)
public abstract class ItemMix {

    /**
     * HEAD placement puts these lines before any that the item's own appendHoverText adds.
     */
    @Inject(method = "appendHoverText", at = @At("HEAD"))
    private void hover(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced, CallbackInfo ci) {
        // Added for any BondageCurioItem whose properties mark this stack as kept on death.
        if (pStack.m_41720_() instanceof BondageCurioItem customItem && customItem.properties.isNoDropOnDeath(pStack)) {
            // The translation is resolved to a string and prefixed with formatting codes, so the
            // color is baked into plain text rather than set as component style.
            pTooltipComponents.add(new TextComponent(ChatFormatting.BLUE.toString() + ChatFormatting.ITALIC + new TranslatableComponent("item.no_drop_on_death").getString()));
        }

        // pLevel can be null here, so it is checked before the flag is read.
        if (pLevel != null && pLevel.f_46443_) {
            ArmorTooltips.appendArmorVisibilityTooltip(pStack, pTooltipComponents);
        }
    }
}
