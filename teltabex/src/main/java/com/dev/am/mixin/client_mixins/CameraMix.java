/*
 * Targets Camera without remapping but adds nothing to it.
 */
package com.dev.am.mixin.client_mixins;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = Camera.class, remap = false)
public abstract class CameraMix {

}
