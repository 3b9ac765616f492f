/*
 * Targets BlockModel without remapping but adds no members or injections.
 */
package com.dev.am.mixin.client_mixins;

import net.minecraft.client.renderer.block.model.BlockModel;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = BlockModel.class, remap = false)
public abstract class BlockModelMix {
}
