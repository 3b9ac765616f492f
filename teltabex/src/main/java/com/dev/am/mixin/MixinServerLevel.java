/*
 * Declares an empty mixin on ServerLevel that adds no members or injections.
 */
package com.dev.am.mixin;

import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ServerLevel.class)
public abstract class MixinServerLevel {
}
