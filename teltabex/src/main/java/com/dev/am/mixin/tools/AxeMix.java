/*
 * Mixin merges this interface and method into AxeItem when the game loads, so code that checks for
 * ToolItem can read a material from any axe.
 */
package com.dev.am.mixin.tools;

import teltabex.content.ToolItem;
import teltabex.content.ToolMaterial;
import teltabex.content.Vulnerability;

import net.minecraft.world.item.AxeItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every AxeItem, subclasses included, gains ToolItem here, with CUTTING 2.0.
 */
@Mixin(AxeItem.class)
public class AxeMix implements ToolItem {
    @Override
    public ToolMaterial getToolMaterial() {
        // Only CUTTING is set on the material, while the shears and sword mixins also add
        // SCISSORING.
        return ToolMaterial.create()
                .with(Vulnerability.DamageType.CUTTING, 2.0f);
    }
}
