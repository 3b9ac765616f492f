/*
 * Title screen resources are swapped for ones in the "am" namespace, depending on two Config
 * options that are read each time a TitleScreen is constructed. Both constructors call
 * replaceTextures once they return, so the values vanilla set during construction are overwritten.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.Config;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public abstract class TitleScreenMix{

    @Shadow @Mutable @Final private static ResourceLocation f_96723_;
    @Shadow @Mutable @Final private static ResourceLocation f_96724_;
    @Shadow @Mutable @Final public static CubeMap f_96716_;
    @Shadow @Mutable @Final private PanoramaRenderer f_96729_;

    @Inject(method = "<init>()V", at = @At("RETURN"))
    private void injectedTail(CallbackInfo ci){
        replaceTextures();
    }

    @Inject(method = "<init>(Z)V", at = @At("RETURN"))
    private void injectedTail2(CallbackInfo ci){
        replaceTextures();
    }

    @Unique
    private void replaceTextures(){
        // When an option is off, nothing is restored. Once the static fields are replaced, later
        // screens keep the "am" values even if the option is turned off afterwards.
        if (Config.showCustomTitleText.get()) {
            f_96723_ = new ResourceLocation("am", "textures/gui/title/minecraft.png");
            f_96724_ = new ResourceLocation("am", "textures/gui/title/edition.png");
        }
        if (Config.showCustomTitleBackground.get()){
            // f_96716_ is assigned first because the new PanoramaRenderer is built from it.
            // f_96729_ is an instance field, so it is replaced only for this screen.
            f_96716_ = new CubeMap(new ResourceLocation("am", "textures/gui/title/background/panorama"));
            f_96729_ = new PanoramaRenderer(f_96716_);
        }
    }
}
