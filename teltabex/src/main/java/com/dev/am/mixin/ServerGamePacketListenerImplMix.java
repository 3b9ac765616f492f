/*
 * Applies collar name changes to chat and restricts which commands tied players may run.
 * handleCommand runs at the head of command handling and cancels blocked commands after telling
 * the player why. The allowed names come from comma-separated config strings.
 */
package com.dev.am.mixin;

import teltabex.content.HelplessCommand;
import teltabex.content.BondageUtils;
import teltabex.content.Config;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerGamePacketListenerImplMix {
    @Shadow
    public ServerPlayer f_9743_;

    @Unique
    @NotNull
    private static List<String> abduction$getList(ForgeConfigSpec.ConfigValue<String> value) {
        // Every space is removed before splitting, so "tp, msg" gives ["tp", "msg"]. An empty
        // config string yields a single empty entry. The list is rebuilt on each call.
        return Arrays.stream(value.get().replace(" ", "").split(",")).toList();
    }

    /**
     * The name handleChat uses is the original getDisplayName result passed through
     * transformPlayerNameWithCollar.
     */
    @WrapOperation(method = "handleChat(Lnet/minecraft/server/network/TextFilter$FilteredText;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerPlayer;getDisplayName()Lnet/minecraft/network/chat/Component;"))
    private Component modifyPlayerName(ServerPlayer instance, Operation<Component> original) {
        return BondageUtils.transformPlayerNameWithCollar(instance, original.call(instance));
    }

    @Inject(method = "handleCommand", at = @At("HEAD"), cancellable = true)
    private void handleCommand(String message, CallbackInfo ci) {
        // Every "/" is removed and the first space-separated word is kept: "/tell Bob hi" gives
        // "tell", and "/a/b x" gives "ab".
        var command = message.replace("/", "").split(" ")[0];
        // A helpless, tied player goes by the helpless list alone.
        if (this.f_9743_.m_19880_().contains(HelplessCommand.helplessTag) && BondageUtils.isTied(this.f_9743_)) {
            if (!abduction$getList(Config.helplessAllowedCommands).contains(command)) {
                f_9743_.m_6352_(new TranslatableComponent("command.youre_helpless")
                        .m_130940_(ChatFormatting.RED), Util.f_137441_);
                ci.cancel();
            }
            // Returning here means a helpless, tied player is never checked against the tied list,
            // even when that list would allow the command.
            return;
        }

        // An untied player is never restricted, with or without the helpless tag.
        if (!BondageUtils.isTied(this.f_9743_)) {
            return;
        }

        if (!abduction$getList(Config.tiedAllowedCommands).contains(command)) {
            f_9743_.m_6352_(new TranslatableComponent("command.youre_tied_and_cant_execute")
                    .m_130940_(ChatFormatting.RED), Util.f_137441_);
            ci.cancel();
        }
    }
}
