/*
 * Lets a player tag the held BondageCurioItem stack with a gag type taken from the keys of
 * ModDataLoader.gagScripts. One filter serves both tab completion and the check in "set", and it
 * is recomputed on every call. "set" checks the held item and then the type before it writes the
 * tag. "reset" goes through execute with a lambda that removes the tag. A non-player source gets
 * no feedback, and the success paths return 0.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registers "gagTextStyle" with "set <type>" and "reset", which write or remove NbtHelper.GAG_TYPE_TAG on
 * the stack the source player holds.
 */
public class GagTextStyleCommand {
    /**
     * Calls getSuggestionList on each request, so keys added to or removed from
     * ModDataLoader.gagScripts show up without rebuilding the command.
     */
    public static final SuggestionProvider<CommandSourceStack> GAG_TYPES_SUGGESTION = (context, builder) ->
            SharedSuggestionProvider.m_82970_(getSuggestionList(), builder);

    private static @NotNull List<String> getSuggestionList() {
        // Each call scans the whole map. A key whose script starts with "//!hidden" is left out
        // here, so set also rejects it.
        return ModDataLoader.gagScripts.keySet().stream().filter(g -> !ModDataLoader.gagScripts.get(g).startsWith("//!hidden")).toList();
    }

    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        return Commands.m_82127_("gagTextStyle")
                .then(
                        Commands.m_82127_("set").then(
                                Commands.m_82129_("type", StringArgumentType.word()).suggests(GAG_TYPES_SUGGESTION)
                                        .executes(context -> {
                                            // Only player sources are handled. Anything else skips
                                            // to the final return 0 with no message.
                                            if (context.getSource().m_81373_() instanceof Player player) {
                                                var gagItem = player.m_21205_();
                                                var item = gagItem.m_41720_();
                                                // Only stacks whose item is a BondageCurioItem can take the tag;
                                                // anything else returns CommandRegistry.inappropriateItemError's
                                                // result.
                                                if (!(item instanceof BondageCurioItem)) {
                                                    return CommandRegistry.inappropriateItemError(context.getSource());
                                                }
                                                var gagType = StringArgumentType.getString(context, "type");
                                                // Checks against the same filtered list as the
                                                // suggestions. A hidden or unknown key gets the red
                                                // not-found message naming it, and nothing changes.
                                                if (!getSuggestionList().contains(gagType)) {
                                                    context.getSource().m_81352_(
                                                            new TranslatableComponent("command.clothes.gag_type_not_found", gagType)
                                                                    .m_130940_(ChatFormatting.RED)
                                                    );
                                                    return 0;
                                                }
                                                // The tag is written straight onto the held stack
                                                // before the green confirmation goes out.
                                                NbtHelper.setCustomTag(gagItem, gagType, NbtHelper.GAG_TYPE_TAG);
                                                context.getSource().m_81354_(
                                                        new TranslatableComponent("command.clothes.set_gag_type", gagType)
                                                                .m_130940_(ChatFormatting.GREEN), false);
                                            }
                                            // Returns 0 on success as well, the same value as the
                                            // not-found case.
                                            return 0;
                                        })
                        )
                )
                .then(
                        Commands.m_82127_("reset").executes(context -> execute("command.okay", context.getSource(), (stack, player) -> NbtHelper.removeCustomTag(stack, NbtHelper.GAG_TYPE_TAG)))
                );
    }

    /**
     * Shared path for subcommands that change the held BondageCurioItem stack. A null message sends no feedback.
     * Non-player sources return 0 without applying anything.
     */
    private static int execute(@Nullable String message, CommandSourceStack source, BiFunction<ItemStack, Player, Boolean> applier) {
        if (source.m_81373_() instanceof Player player) {
            ItemStack stack = player.m_21205_();
            // This is the same item check as set, so reset also refuses stacks whose item is not a
            // BondageCurioItem.
            if (!(stack.m_41720_() instanceof BondageCurioItem)) {
                return CommandRegistry.inappropriateItemError(source);
            }
            if (message != null) {
                source.m_81354_(new TranslatableComponent(message).m_130940_(ChatFormatting.GREEN), false);
            }
            // The confirmation has already been sent by this point, and the Boolean that applier
            // returns is never read. So the message does not depend on applier's result.
            applier.apply(stack, player);
        }
        return 0;
    }
}
