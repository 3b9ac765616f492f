package com.dev.am.mixin.tools;

import teltabex.content.ToolItem;
import teltabex.content.ToolMaterial;
import teltabex.content.Vulnerability;

import net.minecraft.world.item.ShovelItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every ShovelItem gains ToolItem. CUTTING 1.5 is the lowest of the four tools.
 */
@Mixin(ShovelItem.class)
public class ShovelMix implements ToolItem {
    @Override
    public ToolMaterial getToolMaterial() {
        return ToolMaterial.create()
                .with(Vulnerability.DamageType.CUTTING, 1.5f);
    }
}
