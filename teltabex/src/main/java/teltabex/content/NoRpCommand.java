/*
 * Runs a staged no-roleplay request for the calling player, keeping its state on the player
 * through RoleplayAccess. A first run sets SOFT_NO_RP, stamps the command time and warns nearby
 * players. A run after the thinking time has passed goes one of two ways, decided by the untie
 * gamerule. Either it frees the player and grants timed immunity, or it warns again and restarts
 * the wait. Either way it appends an entry to norp.log. Status drops back to NORMAL once the reset
 * time has passed since the last stamp, and all gamerule seconds are turned into counter units at
 * 20 per second.
 */
package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.NoRpImmunityTimeSeconds;
import com.dev.am.mod.gamerule.NoRpResetTimeSeconds;
import com.dev.am.mod.gamerule.NoRpThinkingTimeSeconds;
import com.dev.am.mod.gamerule.NorpUntiesPlayersAfter2ndRun;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;
import java.util.Date;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class NoRpCommand {
    /**
     * commandName serves both as the literal and as the argument of the freed-hint text, so the
     * hint names whatever alias was registered. Sources that are not a ServerPlayer fall through
     * with no reply, and every path returns 0.
     */
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder(final String commandName) {
        return Commands.m_82127_(commandName).executes(context -> {
            if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                RoleplayAccess playerAccess = (RoleplayAccess) player;
                // The counter runs at 20 per second, as the divisions and multiplications by 20
                // below assume.
                int timerCurrent = player.f_8924_.m_129921_();
                // seconds since the last use of the command
                long timerSpan = (timerCurrent - playerAccess.abduction$getNoRpCommandTime()) / 20L;

                // Immunity is checked before anything else, so an immune player is refused with no
                // change to status or stamp.
                if (playerAccess.abduction$getNoRpImmunityUntilTicks() > timerCurrent) {
                    context.getSource().m_81352_(new TranslatableComponent("command.no_rp.already_immune").m_130940_(ChatFormatting.RED));
                    return 0;
                } else {
                    // The comparison is strict. With a reset of 300 s the limit is 6000; a stamp
                    // at 1000 and a counter at 7001 give 6001, which resets the status. Because
                    // this runs for any status, an old NO_RP also returns to NORMAL and the flow
                    // starts over.
                    if (timerCurrent - playerAccess.abduction$getNoRpCommandTime() > 20L * GameruleRegistry.getGameruleValue(player.f_19853_, NoRpResetTimeSeconds.ID).intValue()) {
                        playerAccess.abduction$setRpStatus(RoleplayAccess.RpStatus.NORMAL);
                    }
                    // NO_RP reaches the empty default and does nothing until the reset window
                    // above has passed.
                    switch (playerAccess.abduction$getRpStatus()) {
                        case NORMAL -> {
                            playerAccess.abduction$setRpStatus(RoleplayAccess.RpStatus.SOFT_NO_RP);
                            playerAccess.abduction$setNoRpCommandTime(timerCurrent);
                            warnOtherPlayers(context, player, commandName);
                        }
                        case SOFT_NO_RP -> {
                            // Remaining wait in whole seconds. With 30 s thinking time and a
                            // timerSpan of 12, this reports 18 and stops; at 0 or below the second
                            // stage runs.
                            long thinkingTime = GameruleRegistry.getGameruleValue(player.f_19853_, NoRpThinkingTimeSeconds.ID).intValue() - timerSpan;
                            if (thinkingTime > 0) {
                                context.getSource().m_81354_(new TranslatableComponent("command.no_rp.please_wait", thinkingTime).m_130940_(ChatFormatting.YELLOW), false);
                                return 0;
                            } else {
                                // The command time is not restamped here, so the reset window that
                                // later returns NO_RP to NORMAL still counts from the last
                                // warning.
                                if (GameruleRegistry.isGameruleEnabled(player.f_19853_, NorpUntiesPlayersAfter2ndRun.ID)) {
                                    context.getSource().m_81354_(new TranslatableComponent("command.no_rp.freed").m_130940_(ChatFormatting.YELLOW), false);
                                    BondageUtils.takeOffAllBondage(player);
                                    // Immunity ends at now plus the immunity seconds times 20, and
                                    // the check at the top compares against that value.
                                    playerAccess.abduction$setNoRpImmunityUntilTicks(timerCurrent + 20L * GameruleRegistry.getGameruleValue(player.f_19853_, NoRpImmunityTimeSeconds.ID).intValue());
                                    playerAccess.abduction$setRpStatus(RoleplayAccess.RpStatus.NO_RP);
                                } else {
                                    // Status stays SOFT_NO_RP and the stamp moves to now, so
                                    // another full thinking time must pass before the next run
                                    // gets past the wait.
                                    playerAccess.abduction$setNoRpCommandTime(timerCurrent);
                                    warnOtherPlayers(context, player, commandName);
                                }
                                // Both second-stage outcomes are logged; the first run and refused
                                // runs are not.
                                writeLog(player);
                            }
                        }
                        default -> {
                        }
                    }
                }
            }
            return 0;
        });
    }

    /**
     * Warns other players through ChatHelper with radius 150, then confirms to the caller. The hint about
     * being freed appears only when the untie gamerule is on.
     */
    private static void warnOtherPlayers(CommandContext<CommandSourceStack> context, ServerPlayer player, String commandName) {
        ChatHelper.sendMessageToOtherPlayers(player, 150, new TranslatableComponent("command.no_rp.message", player.m_6302_()).m_130940_(ChatFormatting.RED));
        context.getSource().m_81354_(new TranslatableComponent("command.no_rp.sent_warning").m_130940_(ChatFormatting.RED), false);
        if (GameruleRegistry.isGameruleEnabled(player.f_19853_, NorpUntiesPlayersAfter2ndRun.ID)) {
            context.getSource().m_81354_(new TranslatableComponent("command.no_rp.sent_warning_will_freed", commandName).m_130940_(ChatFormatting.YELLOW), false);
        }
    }

    /**
     * Collects players within 100 of the caller, which is a smaller radius than the 150 used for
     * warnings. Each is listed with their distance to at most two decimals and a tied marker, as
     * in name(distance=12.35, tied); a distance of 5.0 prints as 5. The entry is stamped with the
     * current date.
     */
    private static void writeLog(ServerPlayer playerEntity) {
        StringBuilder otherPlayersInRadius = new StringBuilder();
        for (Player player : ChatHelper.getOtherPlayersInRadius(playerEntity, 100)) {
            float distance = player.m_20270_(playerEntity);
            String tiedSuffix = BondageUtils.isTied(player) ? ", tied" : "";
            otherPlayersInRadius.append(player.m_6302_())
                    .append("(distance=").append(new DecimalFormat("#.##").format(distance)).append(tiedSuffix).append("),");
        }
        String log = "[" + new Date() + "]\n" +
                "Triggered by : " + playerEntity.m_6302_() + "\n";
        // With nobody in range, the Players around line is left out entirely instead of printing
        // an empty list.
        if (!otherPlayersInRadius.isEmpty()) {
            // drop the trailing comma
            log = log.concat("Players around : [").concat(otherPlayersInRadius.substring(0, otherPlayersInRadius.length() - 1)).concat("]\n");
        }
        // The extra newline leaves a blank line between entries in the file.
        FileLogger.writeToFile(log + "\n", "norp.log");
    }
}
