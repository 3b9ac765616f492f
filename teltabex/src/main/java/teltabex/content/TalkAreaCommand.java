/*
 * Lets a player read and change talk-area values held through RoleplayAccess. Typed numbers must
 * be zero or more, so -1 is only reachable through reset. Every branch returns 0.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;

public class TalkAreaCommand {
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        // A bare command shows the stored talk area, a number sets it, reset stores -1, and
        // setPreference stores a separate preference. Sources that are not RoleplayAccess get no reply.
        return Commands.m_82127_("talkArea")
                .then(Commands.m_82129_("value", IntegerArgumentType.integer(0))
                        .executes(context -> {
                            if (context.getSource().m_81373_() instanceof RoleplayAccess playerAccess) {
                                // Zero passes the argument bound and is stored as is, unlike the
                                // negative value that reset writes.
                                int value = IntegerArgumentType.getInteger(context, "value");
                                playerAccess.abduction$setTalkArea(value);
                                context.getSource().m_81354_(new TranslatableComponent("command.talkarea.set", value).m_130940_(ChatFormatting.GREEN), false);
                            }
                            return 0;
                        }))
                .then(Commands.m_82127_("reset")
                        .executes(context -> {
                            if (context.getSource().m_81373_() instanceof RoleplayAccess playerAccess) {
                                // -1 is what the bare command below treats as unlimited, since it
                                // shows the unlimited text for any value below zero.
                                playerAccess.abduction$setTalkArea(-1);
                                context.getSource().m_81354_(new TranslatableComponent("command.talkarea.reset").m_130940_(ChatFormatting.GREEN), false);
                            }
                            return 0;
                        }))
                .then(Commands.m_82127_("setPreference")
                        .then(Commands.m_82129_("value", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    // The preference is stored separately and is not read back by
                                    // the bare command, which shows only the talk area.
                                    int value = IntegerArgumentType.getInteger(context, "value");
                                    if (context.getSource().m_81373_() instanceof RoleplayAccess playerAccess) {
                                        playerAccess.abduction$setTalkAreaPreference(value);
                                        context.getSource().m_81354_(new TranslatableComponent("command.talkarea.preference_set", value).m_130940_(ChatFormatting.GREEN), false);
                                    }
                                    return 0;
                                })))
                .executes(context -> {
                    if (context.getSource().m_81373_() instanceof RoleplayAccess playerAccess) {
                        // For example, a stored 0 shows your_value with 0, while the -1 from reset
                        // shows the unlimited text instead.
                        int value = playerAccess.abduction$getTalkArea();
                        TranslatableComponent textComponent = new TranslatableComponent("command.talkarea.your_value", value);
                        // a negative talk area means no limit
                        if (value < 0) {
                            textComponent = new TranslatableComponent("command.talkarea.unlimited");
                        }
                        // Both possible components get the same light purple italic style.
                        context.getSource().m_81354_(textComponent.m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.ITALIC), false);
                    }
                    return 0;
                });
    }
}
