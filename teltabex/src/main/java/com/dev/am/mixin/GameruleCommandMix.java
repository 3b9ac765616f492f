/*
 * After the gamerule command's setRule returns, passes the server to BondageUtils.syncGamerules
 * with a filter that accepts every player, so changes made by command reach all of them.
 */
package com.dev.am.mixin;

import teltabex.content.BondageUtils;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.commands.GameRuleCommand;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRuleCommand.class)
public abstract class GameruleCommandMix {
    /**
     * Syncs the gamerules to every player after a gamerule is set
     */
    @Inject(method = "setRule", at = @At("RETURN"))
    private static void setRuleMix(CommandContext<CommandSourceStack> pContext, GameRules.Key<?> pKey, CallbackInfoReturnable<Integer> cir) {
        CommandSourceStack stack = pContext.getSource();
        // The server comes from the command source's m_81377_, and the always-true predicate
        // selects every player.
        BondageUtils.syncGamerules(stack.m_81377_(), player -> true);
    }
}
