/*
 * Applies a mixin to EnchantmentHelper that adds no members or injections.
 */
package com.dev.am.mixin;

import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(EnchantmentHelper.class)
public abstract class EnchantmentHelperMix {
}
