/*
 * Wraps the damage check inside tooltip building so chloroform stacks show a remaining-percentage
 * line instead of the damage branch, while other stacks keep vanilla behavior.
 */
package com.dev.am.mixin;

import teltabex.content.ModItems;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ItemStack.class)
public abstract class ItemStackMix {
    /**
     * The list is the first List local in getTooltipLines, so the added line lands among the
     * tooltip lines being built.
     */
    @WrapOperation(method = "getTooltipLines", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;isDamaged()Z"))
    private boolean chloroformCustomDamageDesc(ItemStack instance, Operation<Boolean> original, @Local(ordinal = 0) List<Component> list) {
        if (instance.m_150930_(ModItems.CHLOROFORM.get())) {
            // Integer math on m_41776_ and m_41773_: with 64 and 16 this gives 100*(64-16)/64 =
            // 75; returning false keeps the damage branch from running.
            list.add(new TranslatableComponent("item.desc.chloroform_left", 100 * (instance.m_41776_() - instance.m_41773_()) / instance.m_41776_()).m_130940_(ChatFormatting.GRAY));
            return false;
        }
        // Every other stack gets the unmodified damage check.
        return original.call(instance);
    }
}
