package com.dev.am.mixin.tools;

import teltabex.content.ba;
import teltabex.content.bb;

import net.minecraft.world.item.ShovelItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every ShovelItem gains ba. CUTTING 1.5 is the lowest of the four tools.
 */
@Mixin(ShovelItem.class)
public class ShovelMix implements ba {
    @Override
    public bb getToolMaterial() {
        return bb.create()
                .with(bb.a.CUTTING, 1.5f);
    }
}
