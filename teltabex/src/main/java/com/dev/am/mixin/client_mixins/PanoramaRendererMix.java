/*
 * Targets PanoramaRenderer with an empty mixin that adds no members or injections.
 */
package com.dev.am.mixin.client_mixins;

import net.minecraft.client.renderer.PanoramaRenderer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PanoramaRenderer.class)
public abstract class PanoramaRendererMix {
}
