package com.dev.am.mixin.tools;

import teltabex.content.ba;
import teltabex.content.bb;

import net.minecraft.world.item.ShearsItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every ShearsItem gains ba. SCISSORING 12.0 is the highest of the four tool mixins.
 */
@Mixin(ShearsItem.class)
public class ShearsMix implements ba {
    @Override
    public bb getToolMaterial() {
        return bb.create()
                .with(bb.a.CUTTING, 4.0f).with(bb.a.SCISSORING, 12.0f);
    }
}
