package com.dev.am.mixin.tools;

import teltabex.content.ba;
import teltabex.content.bb;

import net.minecraft.world.item.AxeItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every AxeItem, subclasses included, gains ba here, with CUTTING 2.0.
 */
@Mixin(AxeItem.class)
public class AxeMix implements ba {
    @Override
    public bb getToolMaterial() {
        return bb.create()
                .with(bb.a.CUTTING, 2.0f);
    }
}
