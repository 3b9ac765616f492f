/*
 * Brings players leashed to a server player along when that player is teleported through this
 * packet listener, if the TeleportWithLeashedPlayers game rule is enabled. The head hook records
 * BondageUtils.getLeashedList for f_9743_ before the move. The tail hook walks that list: each
 * leashed ServerPlayer is unleashed, sent to the same coordinates and rotation, then leashed again
 * to f_9743_.
 */
package com.dev.am.mixin.leash;

import teltabex.content.LeashAccess;
import teltabex.content.BondageUtils;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.TeleportWithLeashedPlayers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class PlayerTeleportLeashMix {
    @Shadow
    public ServerPlayer f_9743_;

    /**
     * Holds the list between the head and tail hooks of one teleport call; it is replaced on the
     * next call, not cleared.
     */
    @Unique private List<Entity> abduction$slaveList = new ArrayList<>();

    @Inject(method = "teleport(DDDFFLjava/util/Set;Z)V", at = @At("HEAD"))
    private void teleportH(double pX, double pY, double pZ, float pYaw, float pPitch, Set<ClientboundPlayerPositionPacket.RelativeArgument> pRelativeSet, boolean ride, CallbackInfo ci){
        abduction$slaveList = BondageUtils.getLeashedList(f_9743_);
    }

    @Inject(method = "teleport(DDDFFLjava/util/Set;Z)V", at = @At("TAIL"))
    private void teleportT(double pX, double pY, double pZ, float pYaw, float pPitch, Set<ClientboundPlayerPositionPacket.RelativeArgument> pRelativeSet, boolean ride, CallbackInfo ci){
        // The list is still recorded when the rule is off; only the move is skipped.
        if(!GameruleRegistry.isGameruleEnabled(f_9743_.f_19853_, TeleportWithLeashedPlayers.ID)){
            return;
        }
        for(var leashed : abduction$slaveList){
            if(leashed instanceof ServerPlayer leashedPlayer){
                if(leashedPlayer instanceof LeashAccess leashable){

                    // Unleashing quietly first, with no packet or item, means players get only the
                    // single relink packet sent afterwards.
                    leashable.abduction$dropLeash(false, false);
                    // In the same level the leashed player's own listener repeats the teleport
                    // with the same relative set and flag; otherwise the player is moved into the
                    // holder's level with m_8999_ and m_20091_ is called.
                    if(leashed.f_19853_ == f_9743_.f_19853_){
                        leashedPlayer.f_8906_.m_143617_(pX, pY, pZ, pYaw, pPitch, pRelativeSet, ride);
                    }else{
                        leashedPlayer.m_8999_((ServerLevel) f_9743_.f_19853_,pX, pY, pZ, pYaw, pPitch);
                        leashedPlayer.m_20091_();
                    }

                    leashable.abduction$setLeashedTo(f_9743_, true);
                }
            }
        }
    }
}
