/*
 * Extends the keyboard input tick so that, after the normal input is read, the mod's own keys and
 * the player's bonds reshape it. While ArrowMinigame runs, four direction keys are fed to it as
 * single presses. Holding changePosKey reports the held state to the server and turns the next
 * direction into a ChangePositionPacket, limited by a 15-tick cooldown. Last,
 * abduction$cancelOriginalMovements clears input flags based on ties, the minigame, the held key,
 * the sink gamerule and the chloroform effect. The three static fields are shared by all instances
 * and persist across ticks.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.ChangePositionPacket;
import teltabex.content.BondageAccess;
import teltabex.content.BondageUtils;
import teltabex.content.HoldingChangePositionPacket;
import teltabex.content.ArrowDirection;
import teltabex.content.ModKeys;
import teltabex.content.ArrowMinigame;
import teltabex.content.ModEffects;
import teltabex.content.Network;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.TiedPeopleSink;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.KeyboardInput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardInput.class)
public abstract class KeyboardInputMix extends Input {

    @Shadow
    @Final
    private Options f_108578_;

    /**
     * Records for each direction whether the current press was already reported, so a held key
     * yields one keyPress and not one per tick.
     */
    @Unique
    private static HashMap<ArrowDirection, Boolean> keyHandledMap = new HashMap<>();
    /**
     * Set to 15 when a packet is sent and lowered once at the end of each tickMix. Example: set in
     * tick t and lowered to 14 the same tick, it reaches 0 after tick t+14, so the next send can
     * happen in tick t+15.
     */
    @Unique
    private static int changePosKeyCooldown;
    /**
     * Becomes true once the held state true has been sent for the current hold, so that packet
     * goes out once rather than every tick.
     */
    @Unique
    private static boolean checkedChangePosKey = false;

    @Inject(method = "tick", at = @At("TAIL"))
    private void tickMix(boolean isSneaking, CallbackInfo ci) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // The cast comes before the null check, but casting null succeeds in Java, so the check
        // below still guards every use.
        BondageAccess changePositionPlayer = (BondageAccess)player;

        if(player == null) {
            return;
        }

        if(ArrowMinigame.isIsRunning()) {
            abduction$handleKey(ArrowDirection.LEFT, f_108578_.f_92086_.m_90857_() || ModKeys.minigameLeftKey.m_90857_());
            abduction$handleKey(ArrowDirection.UP, f_108578_.f_92085_.m_90857_() || ModKeys.minigameUpKey.m_90857_());
            abduction$handleKey(ArrowDirection.DOWN, f_108578_.f_92087_.m_90857_() || ModKeys.minigameDownKey.m_90857_());
            abduction$handleKey(ArrowDirection.RIGHT, f_108578_.f_92088_.m_90857_() || ModKeys.minigameRightKey.m_90857_());
            this.f_108573_ = false;
        }

        if(ModKeys.changePosKey.m_90857_() && changePosKeyCooldown == 0) {
            if(!checkedChangePosKey) {
                checkedChangePosKey = true;

                changePositionPlayer.abduction$setHoldingChangePositionKey(true);
                Network.sendToServer(new HoldingChangePositionPacket(true));
            }

            // The direction is read from this tick's input flags before
            // abduction$cancelOriginalMovements clears them at the end of tickMix; swapping that
            // order would always yield null here.
            ArrowDirection direction = abduction$getDirection();

            if(direction != null) {
                changePosKeyCooldown = 15;
                // By default the packet targets the local player's own id. An untied player whose
                // Minecraft field f_91076_ holds a tied LivingEntity targets that entity's id
                // instead.
                UUID POV = player.m_142081_();

                if(!BondageUtils.isTied(player)) {
                    if(Minecraft.m_91087_().f_91076_ instanceof LivingEntity livingEntity) {
                        if(BondageUtils.isTied(livingEntity)) {
                            POV = livingEntity.m_142081_();
                        }
                    }
                }

                Network.sendToServer(new ChangePositionPacket(POV, direction));
            }
        } else {
            // This branch runs when the key is up or the cooldown is nonzero, so the held state
            // false is sent on each such tick and checkedChangePosKey rearms for the next send of
            // true.
            checkedChangePosKey = false;

            changePositionPlayer.abduction$setHoldingChangePositionKey(false);
            Network.sendToServer(new HoldingChangePositionPacket(false));
        }

        if(changePosKeyCooldown > 0) {
            changePosKeyCooldown--;
        }

        abduction$cancelOriginalMovements(player);
    }

    @Unique
    @Nullable
    private ArrowDirection abduction$getDirection() {
        ArrowDirection direction = null;

        if(this.f_108570_) {
            direction = ArrowDirection.LEFT;
        } else if(this.f_108571_) {
            direction = ArrowDirection.RIGHT;
        } else if(this.f_108573_) {
            direction = ArrowDirection.DOWN;
        } else if(this.f_108572_) {
            direction = ArrowDirection.UP;
        } else if(f_108578_.f_92085_.m_90857_()) {
            direction = ArrowDirection.FORWARD;
        } else if(f_108578_.f_92087_.m_90857_()) {
            direction = ArrowDirection.BACKWARD;
        }

        return direction;
    }

    @Unique
    private void abduction$cancelOriginalMovements(LocalPlayer player) {
        if(ModKeys.changePosKey.m_90857_()) {
            this.f_108572_ = false;
            this.f_108573_ = false;
        }

        // Tied legs clear these flags only while player.m_20096_() is true; a running minigame or
        // a held changePosKey clears them regardless.
        if((BondageUtils.areLegsTied(player) && player.m_20096_()) || ArrowMinigame.isIsRunning() || ModKeys.changePosKey.m_90857_()) {
            this.f_108570_ = false;
            this.f_108568_ = false;
            this.f_108569_ = false;
            this.f_108571_ = false;
            this.f_108567_ = 0;
            this.f_108566_ = 0;
        }

        if(BondageUtils.areHandsTied(player)) {
            this.f_108573_ = false;
        }

        if(BondageUtils.isFullyTied(player)) {
            // f_108572_ is cleared only when all three hold: fully tied, player.m_5842_() true,
            // and the TiedPeopleSink gamerule enabled in the player's level.
            if(player.m_5842_()) {
                if(GameruleRegistry.isGameruleEnabled(player.f_19853_, TiedPeopleSink.ID)) {
                    this.f_108572_ = false;
                }
            }
        }

        if(player.m_21023_(ModEffects.CHLOROFORM.get())) {
            this.f_108572_ = false;
        }
    }

    /**
     * Reports a direction to ArrowMinigame once per press and rearms when the key is released.
     * Directions not seen before start as not handled.
     */
    @Unique
    private void abduction$handleKey(ArrowDirection keyDirection, boolean keyIsDown) {
        // Adds the direction on first use so the get below never unboxes a null.
        if(!keyHandledMap.containsKey(keyDirection)) {
            keyHandledMap.put(keyDirection, false);
        }
        if(keyIsDown) {
            if(!keyHandledMap.get(keyDirection)) {
                keyHandledMap.put(keyDirection, true);

                ArrowMinigame.keyPress(keyDirection);
            }
        }
        if(!keyIsDown) {
            keyHandledMap.put(keyDirection, false);
        }
    }
}
