/*
 * Builds a takeOff command that needs a source passing the level-2 check and takes a player
 * selector plus one slot word. For each selected player it either strips every bondage item when
 * the word is "all" or removes the single item found in the named slot, reporting to the caller as
 * it goes. SUGGESTION offers the slot names and "all" while typing, but any word is accepted and
 * passed to BondageUtils unchanged.
 */
package teltabex.content;

import com.dev.am.Abduction;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class TakeOffCommand {
    /**
     * Suggestions are rebuilt on every request from Abduction.slotNames plus "all".
     */
    public static final SuggestionProvider<CommandSourceStack> SUGGESTION = (context, builder) -> SharedSuggestionProvider.m_82970_(getSuggestionList(), builder);

    @NotNull
    private static List<String> getSuggestionList() {
        // Copied into an ArrayList because Stream.toList returns an unmodifiable list, and "all"
        // must be appended.
        List<String> list = new ArrayList<>(Abduction.slotNames.stream().toList());
        list.add("all");
        return list;
    }

    /**
     * The tree is takeOff <players> <type>, and only the full form has an executes node, so a
     * command missing the slot word does not run.
     */
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        return Commands.m_82127_("takeOff")
                .requires(stack -> stack.m_6761_(2))
                .then(Commands.m_82129_("players", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("type", StringArgumentType.word())
                                .suggests(SUGGESTION)
                                .executes(context -> {
                                    Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "players");
                                    // word() takes one token without spaces, and nothing here
                                    // checks it against the suggested names, so an unknown slot
                                    // goes straight to getBondageInSlot.
                                    String slot = StringArgumentType.getString(context, "type");
                                    for (ServerPlayer player : players) {
                                        // "all" removes everything and reports success once per
                                        // target, whether or not anything was worn.
                                        if (slot.equals("all")) {
                                            // Sent once per target before removal, so selecting
                                            // three players gives three identical messages.
                                            context.getSource().m_81354_(new TranslatableComponent("command.takeoff.all_success").m_130940_(ChatFormatting.GREEN), false);
                                            BondageUtils.takeOffAllBondage(player);
                                            continue;
                                        }
                                        // When this returns null the caller gets no message for
                                        // that player.
                                        ItemStack stack = BondageUtils.getBondageInSlot(player, slot);
                                        // The success message is sent before removal, and the
                                        // result of tryTakeOffBondage is not checked.
                                        if (stack != null) {
                                            context.getSource().m_81354_(new TranslatableComponent("command.takeoff.success", stack.m_41611_()).m_130940_(ChatFormatting.GREEN), false);
                                            // The removed stack is handed to the target player's
                                            // m_36176_ with false, as in RestrainCommand when it
                                            // replaces an item.
                                            BondageUtils.tryTakeOffBondage(null, player, stack, null, SoundEvents.f_12639_, (u) -> player.m_36176_(u, false));
                                        }
                                    }
                                    // Returns 0 in every case, including when no player was
                                    // matched or nothing was removed.
                                    return 0;
                                })
                        )
                );
    }
}
