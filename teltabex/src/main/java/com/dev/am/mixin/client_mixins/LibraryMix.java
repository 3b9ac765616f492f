/*
 * Hooks the end of Library.init with the handler run, whose body is empty, so init behaves as it
 * did before.
 */
package com.dev.am.mixin.client_mixins;

import com.mojang.blaze3d.audio.Library;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Library.class)
public class LibraryMix {
	@Inject(at = @At("TAIL"), method = "init")
	private void run(CallbackInfo ci) {
	}
}
