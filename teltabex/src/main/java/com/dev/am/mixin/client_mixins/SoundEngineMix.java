/*
 * Before a sound starts, two fields of the sound instance are scaled down when the local player is
 * deafened according to BondageUtils and the EarplugsMuteAudio gamerule is on.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageUtils;

import com.dev.am.mod.gamerule.EarplugsMuteAudio;
import com.dev.am.mod.gamerule.GameruleRegistry;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoundEngine.class)
public abstract class SoundEngineMix {

    @Inject(method="play", at=@At("HEAD"))
    private void playMix(SoundInstance pSound, CallbackInfo ci){
        Minecraft mc = Minecraft.m_91087_();
        //Если игрок оглушен и включены соответствующие условия
        if (mc.f_91074_ != null && BondageUtils.isDeafened(mc.f_91074_) &&
                GameruleRegistry.isGameruleEnabled(Objects.requireNonNull(mc.f_91073_), EarplugsMuteAudio.ID)
        ) {
            // Only AbstractSoundInstance subclasses are changed, and other SoundInstance types
            // play as given.
            if (pSound instanceof AbstractSoundInstance soundInstance){
                // The instance itself is modified, so an f_119573_ of 1.0 becomes about 0.018 and
                // an f_119574_ of 1.0 becomes about 0.67. If the same instance is played again, it
                // is divided again.
                soundInstance.f_119573_ /= 55f;
                soundInstance.f_119574_ /= 1.5f;
            }
        }
    }
}
