/*
 * Rewrites a player's chat text before it reaches filterTextPacket in handleChat, keeping the
 * original callback so the rest of chat handling sees the rewritten string. Text that begins with
 * "((" is never changed.
 */
package com.dev.am.mixin;

import teltabex.content.BondageCurioItem;
import teltabex.content.ModDataLoader;
import teltabex.content.NbtHelper;
import teltabex.content.BondageUtils;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.network.TextFilter;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import top.theillusivec4.curios.api.SlotResult;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerChatPacketMix {
    @Shadow public ServerPlayer f_9743_;

    @WrapOperation(method = "handleChat(Lnet/minecraft/network/protocol/game/ServerboundChatPacket;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerGamePacketListenerImpl;filterTextPacket(Ljava/lang/String;Ljava/util/function/Consumer;)V"))
    private void modifyChatMessage(ServerGamePacketListenerImpl instance, String message, Consumer<TextFilter.FilteredText> callback, Operation<Void> original) {
        if (!message.startsWith("((")) {
            // Each qualifying bondage item transforms the output of the previous one, so two gags
            // apply two styles in turn. An item qualifies if it carries a gag-type tag, whatever
            // its class, or if it is a BondageCurioItem whose properties report it as a gag.
            // Untagged gags use the "default" style.
            for (SlotResult sltInfo : BondageUtils.getBondages(f_9743_)) {
                ItemStack item = sltInfo.stack();
                var gagTypeTag = NbtHelper.getCustomTag(item, NbtHelper.GAG_TYPE_TAG);

                if (gagTypeTag != null || ((item.m_41720_() instanceof BondageCurioItem gag && gag.properties.isGag(item)))) {
                    message = ModDataLoader.transformMessageWithGagStyle(
                            gagTypeTag == null ? "default" : gagTypeTag,
                            message
                    );
                }
            }
        }
        original.call(instance, message, callback);
    }
}
