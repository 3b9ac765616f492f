/*
 * Wraps ModelPart.translateAndRotate with extra pose transforms from ModelPartConfigs. They apply
 * only while the moreplayermodels mod is loaded, and that check is done once and cached.
 */
package com.dev.am.mixin.client_mixins.compat;

import teltabex.content.ModelPartConfigs;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModelPart.class)
public class MpmCompatModelRendererMix {
    /**
     * Null means the mod list has not been asked yet. After the first query it holds the answer
     * for the rest of the session.
     */
    @Unique
    private static Boolean abduction$isLoaded = null;
    @Unique
    private static boolean abduction$isModLoaded() {
        if (abduction$isLoaded == null) {
            abduction$isLoaded = ModList.get().isLoaded("moreplayermodels");
        }
        return abduction$isLoaded;
    }

    /**
     * ModelPartConfigs.scale runs after the part's own transform and ModelPartConfigs.translate below runs before it. Both run
     * only when moreplayermodels is loaded.
     */
    @Inject(at = @At("TAIL"), method = "translateAndRotate")
    private void abduction$translateAndRotatePost(PoseStack stack, CallbackInfo ci) {
        if (abduction$isModLoaded()) {
            // The mixin instance is the ModelPart itself, so the double cast hands the real part
            // to ModelPartConfigs.
            ModelPartConfigs.scale(stack, (ModelPart) (Object)this);
        }
    }

    @Inject(at = @At("HEAD"), method = "translateAndRotate")
    private void abduction$translateAndRotatePre(PoseStack stack, CallbackInfo ci) {
        if (abduction$isModLoaded()) {
            ModelPartConfigs.translate(stack, (ModelPart) (Object)this);
        }
    }
}
