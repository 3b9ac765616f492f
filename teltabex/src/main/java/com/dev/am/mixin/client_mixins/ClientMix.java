package com.dev.am.mixin.client_mixins;

import teltabex.content.LeashAccess;
import teltabex.content.RenderStateHelper;
import teltabex.content.PlayerAnimations;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.Tesselator;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData;
import net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientPacketListener.class)
public abstract class ClientMix {

    @Shadow
    private ClientLevel f_104889_;

    /**
     * Runs before vanilla processes the chunk. info is handed to RenderStateHelper.updateLevel, which can cancel
     * the vanilla update from there.
     */
    @Inject(method = "updateLevelChunk", at = @At("HEAD"), cancellable = true)
    private void updateRopes(int pX, int pZ, ClientboundLevelChunkPacketData pData, CallbackInfo info) {
        // Does nothing until PlayerAnimations.levelLoaded is set.
        if (!PlayerAnimations.levelLoaded)
            return;
        Tesselator tesselator = Tesselator.m_85913_();
        tesselator.m_85915_();
        // The RenderSystem calls before and after RenderStateHelper.updateLevel keep this fixed order, whether or
        // not the update gets cancelled.
        RenderSystem.m_157183_();
        RenderStateHelper.updateLevel(info, RenderSystem.m_157191_());
        RenderSystem.m_157182_();
        RenderSystem.m_69458_(true);
        RenderSystem.m_69481_();
        RenderSystem.m_69482_();
    }

    /**
     * Runs right after vanilla's own entity lookup for this packet.
     */
    @Inject( method = "handleEntityLinkPacket", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;getEntity(I)Lnet/minecraft/world/entity/Entity;", shift = At.Shift.AFTER))
    private void handle(ClientboundSetEntityLinkPacket pPacket, CallbackInfo info) {
        Entity entity = f_104889_.m_6815_(pPacket.m_133172_());
        // Does nothing when the id resolves to null or to an entity that is not LeashAccess.
        if (entity instanceof LeashAccess e) {
            e.abduction$setDelayedLeashHolderId(pPacket.m_133175_());
        }
    }
}
