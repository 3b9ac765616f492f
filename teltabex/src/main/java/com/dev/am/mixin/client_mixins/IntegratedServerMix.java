/*
 * Replaces the port returned by HttpUtil.getAvailablePort with 6969 whenever
 * BondageUtils.isDevEnvironment() is true; otherwise the vanilla result is returned unchanged.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageUtils;

import net.minecraft.util.HttpUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HttpUtil.class)
public abstract class IntegratedServerMix {

    @Inject(
            method = { "getAvailablePort" },
            at = @At("RETURN"), cancellable = true)
    private static void injected(CallbackInfoReturnable<Integer> info) {
        // Runs at RETURN, so the vanilla search still runs and only its result is overridden.
        if (BondageUtils.isDevEnvironment()) info.setReturnValue(6969);
    }

}
