/*
 * Swaps the session that ClientTelemetryManager's constructor builds for
 * TelemetrySession.DISABLED, right after construction, so the manager holds the disabled session
 * from then on instead of the one it made.
 */
package com.dev.am.mixin.client_mixins;

import com.mojang.authlib.minecraft.TelemetrySession;
import com.mojang.authlib.minecraft.UserApiService;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.ClientTelemetryManager;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 
    Disables authlib telemetry
 */
@Mixin(value = ClientTelemetryManager.class, priority = -88888)
public class ClientTelemetryManagerMix {

    @Shadow
    @Mutable
    @Final
    private TelemetrySession f_193533_;

    @Inject(
        method = "<init>", 
        at = @At("TAIL"))
    private void createEventSender(Minecraft gameClient, UserApiService apiService, Optional userId, Optional clientId, UUID deviceSessionId, CallbackInfo ci) {
        // Runs at the constructor's TAIL, so this assignment replaces whatever the constructor
        // stored; the constructor arguments are only taken to match the target's signature.
        f_193533_ = TelemetrySession.DISABLED;
    }
}
