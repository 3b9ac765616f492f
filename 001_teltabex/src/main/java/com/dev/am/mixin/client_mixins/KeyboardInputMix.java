package com.dev.am.mixin.client_mixins;

import teltabex.content.ChangePositionPacket;
import teltabex.content.ChangePositionPlayer;
import teltabex.content.Bondage;
import teltabex.content.HoldingChangePositionPacket;
import teltabex.content.KeyDirection;
import teltabex.content.Keybinds;
import teltabex.content.Minigame;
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

/**
 * Adjusts input after vanilla has filled it each tick. It feeds minigame keys, sends
 * change-position packets and clears movement blocked by bondage state.
 */
@Mixin(KeyboardInput.class)
public abstract class KeyboardInputMix extends Input {

    @Shadow
    @Final
    private Options f_108578_;

    /**
     * These fields are static, so every KeyboardInput instance shares them. keyHandledMap records
     * which minigame directions were already reported while their key stays down.
     */
    @Unique
    private static HashMap<KeyDirection, Boolean> keyHandledMap = new HashMap<>();
    /**
     * Ticks left before another direction may be sent. It is set to 15 after a send and counts
     * down once per tick, so a held direction repeats every 15 ticks.
     */
    @Unique
    private static int changePosKeyCooldown;
    @Unique
    private static boolean checkedChangePosKey = false;

    @Inject(method = "tick", at = @At("TAIL"))
    private void tickMix(boolean isSneaking, CallbackInfo ci) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Casting null does not throw, so the cast is safe before the null check.
        ChangePositionPlayer changePositionPlayer = (ChangePositionPlayer)player;

        if(player == null) {
            return;
        }

        if(Minigame.isIsRunning()) {
            abduction$handleKey(KeyDirection.LEFT, f_108578_.f_92086_.m_90857_() || Keybinds.minigameLeftKey.m_90857_());
            abduction$handleKey(KeyDirection.DOWN, f_108578_.f_92085_.m_90857_() || Keybinds.minigameUpKey.m_90857_());
            abduction$handleKey(KeyDirection.UP, f_108578_.f_92087_.m_90857_() || Keybinds.minigameDownKey.m_90857_());
            abduction$handleKey(KeyDirection.RIGHT, f_108578_.f_92088_.m_90857_() || Keybinds.minigameRightKey.m_90857_());
            this.f_108573_ = false;
        }

        if(Keybinds.changePosKey.m_90857_() && changePosKeyCooldown == 0) {
            // checkedChangePosKey is reset by the else branch. That branch runs whenever the key
            // is up or the cooldown is nonzero, and it sends a "not holding" packet each such
            // tick.
            if(!checkedChangePosKey) {
                checkedChangePosKey = true;

                changePositionPlayer.abduction$setHoldingChangePositionKey(true);
                Network.sendToServer(new HoldingChangePositionPacket(true));
            }

            KeyDirection direction = abduction$getDirection();

            if(direction != null) {
                changePosKeyCooldown = 15;
                UUID POV = player.m_142081_();

                // An untied player whose camera entity is tied moves that entity instead of
                // themselves.
                if(!Bondage.isTied(player)) {
                    if(Minecraft.m_91087_().f_91076_ instanceof LivingEntity livingEntity) {
                        if(Bondage.isTied(livingEntity)) {
                            POV = livingEntity.m_142081_();
                        }
                    }
                }

                Network.sendToServer(new ChangePositionPacket(POV, direction));
            }
        } else {
            checkedChangePosKey = false;

            changePositionPlayer.abduction$setHoldingChangePositionKey(false);
            Network.sendToServer(new HoldingChangePositionPacket(false));
        }

        if(changePosKeyCooldown > 0) {
            changePosKeyCooldown--;
        }

        abduction$cancelOriginalMovements(player);
    }

    /**
     * The first set flag wins, in the order left, right, the two flags, then the raw forward and
     * back mappings. Returns null when nothing is pressed.
     */
    @Unique
    @Nullable
    private KeyDirection abduction$getDirection() {
        KeyDirection direction = null;

        if(this.f_108570_) {
            direction = KeyDirection.LEFT;
        } else if(this.f_108571_) {
            direction = KeyDirection.RIGHT;
        } else if(this.f_108573_) {
            direction = KeyDirection.DOWN;
        } else if(this.f_108572_) {
            direction = KeyDirection.UP;
        } else if(f_108578_.f_92085_.m_90857_()) {
            direction = KeyDirection.FORWARD;
        } else if(f_108578_.f_92087_.m_90857_()) {
            direction = KeyDirection.BACKWARD;
        }

        return direction;
    }

    /**
     * tickMix calls this last, so getDirection has already read the flags it clears.
     */
    @Unique
    private void abduction$cancelOriginalMovements(LocalPlayer player) {
        if(Keybinds.changePosKey.m_90857_()) {
            this.f_108572_ = false;
            this.f_108573_ = false;
        }

        // Both axis values are zeroed along with the flags, because vanilla has already computed
        // them this tick.
        if((Bondage.areLegsTied(player) && player.m_20096_()) || Minigame.isIsRunning() || Keybinds.changePosKey.m_90857_()) {
            this.f_108570_ = false;
            this.f_108568_ = false;
            this.f_108569_ = false;
            this.f_108571_ = false;
            this.f_108567_ = 0;
            this.f_108566_ = 0;
        }

        if(Bondage.areHandsTied(player)) {
            this.f_108573_ = false;
        }

        if(Bondage.isFullyTied(player)) {
            if(player.m_5842_()) {
                // This flag is cleared only while the TiedPeopleSink gamerule is enabled for the
                // player's level.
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
     * Reports a direction to Minigame once per press and rearms when the key is released.
     * Directions not seen before start as not handled.
     */
    @Unique
    private void abduction$handleKey(KeyDirection keyDirection, boolean keyIsDown) {
        if(!keyHandledMap.containsKey(keyDirection)) {
            keyHandledMap.put(keyDirection, false);
        }
        if(keyIsDown) {
            if(!keyHandledMap.get(keyDirection)) {
                keyHandledMap.put(keyDirection, true);

                Minigame.keyPress(keyDirection);
            }
        }
        if(!keyIsDown) {
            keyHandledMap.put(keyDirection, false);
        }
    }
}
