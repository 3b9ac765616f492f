package com.dev.am.mixin.tools;

import teltabex.content.ToolItem;
import teltabex.content.ToolMaterial;
import teltabex.content.Vulnerability;

import net.minecraft.world.item.ShearsItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every ShearsItem gains ToolItem. SCISSORING 12.0 is the highest of the four tool mixins.
 */
@Mixin(ShearsItem.class)
public class ShearsMix implements ToolItem {
    @Override
    public ToolMaterial getToolMaterial() {
        return ToolMaterial.create()
                .with(Vulnerability.DamageType.CUTTING, 4.0f).with(Vulnerability.DamageType.SCISSORING, 12.0f);
    }
}
