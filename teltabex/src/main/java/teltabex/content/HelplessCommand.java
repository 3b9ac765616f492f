/*
 * Registers a "helpless" command that toggles a scoreboard-style tag on the player running it. The
 * tag is added when absent and removed when present. Removal is refused while BondageUtils.isTied
 * reports the player as tied. Each outcome sends a coloured message through m_81352_, and the
 * command returns 0.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;

public class HelplessCommand {
    /**
     * Not final, so other code may change it. Every check and write here reads its value at run
     * time.
     */
    public static String helplessTag = "am_helpless";

    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        return Commands.m_82127_("helpless")
                .executes(context -> {
                    if (context.getSource().m_81373_() instanceof Player player) {
                        if (player.m_19880_().contains(helplessTag)) {
                            // A tied player cannot drop the tag this way. The red message is sent
                            // and the tag stays.
                            if (BondageUtils.isTied(player)) {
                                context.getSource().m_81352_(
                                        new TranslatableComponent("command.helpless_tied").m_130940_(ChatFormatting.RED)
                                );
                                return 0;
                            } else {
                                player.m_20137_(helplessTag);
                                context.getSource().m_81352_(
                                        new TranslatableComponent("command.helpless_removed").m_130940_(ChatFormatting.GREEN)
                                );
                            }
                        } else {
                            // Adding is never blocked: the tag is added even if the player is
                            // tied.
                            player.m_20049_(helplessTag);
                            context.getSource().m_81352_(
                                    new TranslatableComponent("command.helpless_added").m_130940_(ChatFormatting.YELLOW)
                            );
                        }
                    }
                    return 0;
                });
    }
}
