package com.dev.am.mixin.tools;

import teltabex.content.ba;
import teltabex.content.bb;

import net.minecraft.world.item.SwordItem;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every SwordItem gains ba. Like shears it sets both kinds, but with SCISSORING only 2.0.
 */
@Mixin(SwordItem.class)
public class SwordMix implements ba {
    @Override
    public bb getToolMaterial() {
        return bb.create()
                .with(bb.a.CUTTING, 3.0f).with(bb.a.SCISSORING, 2.0f);
    }
}
