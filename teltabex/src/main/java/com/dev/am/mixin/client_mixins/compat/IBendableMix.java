/*
 * Exposes the final sides array of bendylib's BendableCuboid as a shadow field and adds no
 * behaviour.
 */
package com.dev.am.mixin.client_mixins.compat;

import io.github.kosmx.bendylib.impl.BendableCuboid;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BendableCuboid.class, remap = false)
public class IBendableMix {
    @Shadow
    @Final
    protected BendableCuboid.Quad[] sides;
}
