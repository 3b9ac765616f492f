/*
 * Decides, for each recipient of a broadcast chat message, whether the message is delivered and
 * whether it is tagged, based on talk areas and earplugs. It also tells a sender when the message
 * reached nobody else. The head hook clears a shared flag, msgMix sets it whenever it delivers to
 * someone other than the sender, and the tail hook reads it, so all three must run in that order
 * within one broadcastMessage call. sendRealNoCollarNameToServer changes only the message passed
 * to the server's own sendMessage.
 */
package com.dev.am.mixin;

import teltabex.content.RoleplayAccess;
import teltabex.content.BondageUtils;

import com.dev.am.mod.gamerule.DefaultTalkArea;
import com.dev.am.mod.gamerule.EarplugsMuteChat;
import com.dev.am.mod.gamerule.GameruleRegistry;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.UUID;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerList.class)
public abstract class PlayerListMix {

    @Unique
    private boolean am$someoneReceivedMessage;

    @Shadow
    public abstract MinecraftServer m_7873_();

    /**
     * Only the server's copy changes. When the ServerPlayer found for the UUID has a collar
     * display name, the message becomes a component built from that player, then a single space,
     * then the original message. A UUID that yields no player leaves the message unchanged.
     */
    @WrapOperation(method = "broadcastMessage(Lnet/minecraft/network/chat/Component;Ljava/util/function/Function;Lnet/minecraft/network/chat/ChatType;Ljava/util/UUID;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/MinecraftServer;sendMessage(Lnet/minecraft/network/chat/Component;Ljava/util/UUID;)V"))
    private void sendRealNoCollarNameToServer(MinecraftServer instance, Component component, UUID uuid, Operation<Void> original) {
        Component replacement = component;
        ServerPlayer pl = m_7873_().m_6846_().m_11259_(uuid);
        if (pl != null && BondageUtils.hasCollarDisplayName(pl)) {
            replacement = pl.m_7755_().m_6881_().m_130946_(" ").m_7220_(component);
        }
        original.call(instance, replacement, uuid);
    }

    /**
     * The flag is reset for each broadcast, so a delivery counted in an earlier broadcast cannot
     * suppress this one's notice.
     */
    @Inject(method = "broadcastMessage(Lnet/minecraft/network/chat/Component;Ljava/util/function/Function;Lnet/minecraft/network/chat/ChatType;Ljava/util/UUID;)V", at = @At("HEAD"))
    private void broadcastMessageHead(Component component, Function<ServerPlayer, Component> function, ChatType type, UUID uuid, CallbackInfo ci) {
        am$someoneReceivedMessage = false;
    }

    /**
     * The notice goes only to a sender whose own talk area, read raw through RoleplayAccess, is
     * not -1. A player limited only by the DefaultTalkArea floor in getEffectiveTalkArea has -1
     * here and gets no notice.
     */
    @Inject(method = "broadcastMessage(Lnet/minecraft/network/chat/Component;Ljava/util/function/Function;Lnet/minecraft/network/chat/ChatType;Ljava/util/UUID;)V", at = @At("TAIL"))
    private void broadcastMessageTail(Component component, Function<ServerPlayer, Component> function, ChatType type, UUID uuid, CallbackInfo ci) {
        var pl = m_7873_().m_6846_().m_11259_(uuid);
        if (!am$someoneReceivedMessage) {
            if (pl instanceof RoleplayAccess sp && sp.abduction$getTalkArea() != -1) {
                pl.m_9146_(new TranslatableComponent("chat.nobody_heard_you").m_130940_(ChatFormatting.RED), ChatType.GAME_INFO, uuid);
            }
        }
    }

    /**
     * Replaces each per-recipient send inside broadcastMessage, where pl is the recipient and
     * insUuid identifies the sender. Returning early drops the message for this recipient only and
     * leaves the shared flag untouched.
     */
    @Redirect(method = "broadcastMessage(Lnet/minecraft/network/chat/Component;Ljava/util/function/Function;Lnet/minecraft/network/chat/ChatType;Ljava/util/UUID;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerPlayer;sendMessage(Lnet/minecraft/network/chat/Component;Lnet/minecraft/network/chat/ChatType;Ljava/util/UUID;)V"))
    private void msgMix(ServerPlayer pl, Component text, ChatType chatType, UUID insUuid) {
        if (BondageUtils.isDeafened(pl)) {
            if (GameruleRegistry.isGameruleEnabled(pl.f_19853_, EarplugsMuteChat.ID)) {
                // The name in "<Alex> " is stripped, up to the first "> ".
                var cleanedMessage = text.getString().replaceFirst("<.*?> ", "");
                // Example: "<Alex> ((brb" becomes "((brb" and is delivered, while "<Alex> hi"
                // becomes "hi" and is dropped. Without the gamerule, deafened recipients receive
                // everything.
                if (!cleanedMessage.startsWith("((")) {
                    return;
                }
            }
        }

        var limitedAreaMessage = false;
        var someoneReceivedMessage = false;
        // A UUID that yields no ServerPlayer skips every talk-area check, and the message is
        // delivered.
        var ply = pl.f_8924_.m_6846_().m_11259_(insUuid);
        if (ply != null) {
            var dst = pl.m_20270_(ply);
            // recipientTalkArea belongs to pl and senderTalkArea to ply. Only values above 0 limit
            // anything.
            var recipientTalkArea = getEffectiveTalkArea(pl);
            var senderTalkArea = getEffectiveTalkArea(ply);

            if (recipientTalkArea > 0 || senderTalkArea > 0) {
                if (pl.f_19853_ != ply.f_19853_) {
                    // different levels!
                    return;
                }
            }

            if (recipientTalkArea > 0 && senderTalkArea > 0) {
                // both have limited talk ranges, the distance must be within the lesser limit
                limitedAreaMessage = true;
                // Example: with a recipient area of 10, a sender area of 30 and a dst of 15, the
                // test 15 <= 10 fails, so this recipient gets nothing even though the sender's
                // range covers them.
                someoneReceivedMessage = dst <= recipientTalkArea && dst <= senderTalkArea;
            } else if (recipientTalkArea > 0) {
                // only the first player's talk limit applies
                someoneReceivedMessage = dst <= recipientTalkArea;

            } else if (senderTalkArea > 0) {
                // only the second player's talk limit applies and the message gets tagged
                limitedAreaMessage = true;
                someoneReceivedMessage = dst <= senderTalkArea;
            } else {
                // nobody has talk limits.
                someoneReceivedMessage = true;
            }
        } else {
            someoneReceivedMessage = true;
        }
        if (!someoneReceivedMessage) {
            return;
        }
        // This is a reference comparison, so the sender's own copy never counts as someone
        // hearing. A sender alone in range still gets the notice at the tail.
        if (ply != pl) {
            am$someoneReceivedMessage = true;
        }

        // limitedAreaMessage ends up true exactly when the sender's effective area is above 0,
        // whatever the recipient's area is.
        if (limitedAreaMessage) {
            // tags the message as a limited talk area message
            text = new TextComponent("§c*§r").m_7220_(text);
        }

        pl.m_9146_(text, chatType, insUuid);
    }

    /**
     * The gamerule default acts as a floor: with an own area of -1 and a default of 20, the result
     * is 20. The cast requires every ServerPlayer to implement RoleplayAccess.
     */
    private static int getEffectiveTalkArea(ServerPlayer pl) {
        return Math.max(((RoleplayAccess) pl).abduction$getTalkArea(), GameruleRegistry.getGameruleValue(pl.f_19853_, DefaultTalkArea.ID));
    }
}
