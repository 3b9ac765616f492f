/*
 * Registers "legsTying <players> <tie>" for sources that pass m_6761_(2). It sets each selected
 * entity's legs-untied flag to the inverse of tie and tells that entity the result through
 * m_5661_. It then sends a single okay to the source.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TranslatableComponent;

public class LegsTyingCommand {
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        var node = Commands.m_82127_("legsTying")
                .requires(source -> source.m_6761_(2));
        return node
                .then(
                        Commands.m_82129_("players", EntityArgument.m_91470_())
                                .then(Commands.m_82129_("tie", BoolArgumentType.bool())
                                        .executes(context -> {
                                            boolean tie = BoolArgumentType.getBool(context, "tie");
                                            var ents = EntityArgument.m_91477_(context, "players");
                                            // The loop covers every entity the selector matched.
                                            // Each one is cast to BondageAccess, so each must
                                            // implement it.
                                            for (var ent : ents) {
                                                var entAccess = (BondageAccess) ent;
                                                // Stores the negation: tie=true writes false, so
                                                // abduction$getLegsUntied afterwards reports false.
                                                entAccess.abduction$setLegsUntied(!tie);
                                                ent.m_5661_(new TranslatableComponent(tie ? "info.am.your_legs_are_tied" : "info.am.your_legs_are_untied"), true);
                                            }
                                            // Sent once after the loop, not once per entity.
                                            CommandRegistry.sendOkay(context);
                                            return 0;
                                        })
                                )
                );
    }

}
