package com.dev.am.mixin.tools;

import teltabex.content.ToolItem;
import teltabex.content.ToolMaterial;
import teltabex.content.Vulnerability;

import net.minecraft.world.item.SwordItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every SwordItem gains ToolItem. Like shears it sets both kinds, but with SCISSORING only 2.0.
 */
@Mixin(SwordItem.class)
public class SwordMix implements ToolItem {
    @Override
    public ToolMaterial getToolMaterial() {
        return ToolMaterial.create()
                .with(Vulnerability.DamageType.CUTTING, 3.0f).with(Vulnerability.DamageType.SCISSORING, 2.0f);
    }
}
