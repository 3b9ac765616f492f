/*
 * Builds a Brigadier command tree for "me" with one greedy "text" argument. That text, prefixed
 * with the sender's m_6302_ value and a space, becomes a light-purple italic chat line. The line
 * is sent back to the source through m_81354_, to m_81377_() through m_6352_, and to
 * ChatHelper.sendMessageToOtherPlayers with a value read from the MeRadius gamerule.
 */
package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.MeRadius;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class MeCommand {
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder(){
        return Commands.m_82127_("me")
                .then(Commands.m_82129_("text", StringArgumentType.greedyString())
                        .executes((c) -> {
                            // Sources whose m_81373_ is not a ServerPlayer get no message, yet the
                            // command still returns 0, the same as the player path.
                            if (c.getSource().m_81373_() instanceof ServerPlayer player) {
                                MutableComponent message = (new TextComponent(player.m_6302_() + " " + StringArgumentType.getString(c, "text")))
                                        .m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.ITALIC);
                                c.getSource().m_81354_(message, false);
                                c.getSource().m_81377_().m_6352_(message, player.m_142081_());
                                ChatHelper.sendMessageToOtherPlayers(player, GameruleRegistry.getGameruleValue(player.f_19853_, MeRadius.ID), message);
                            }
                            return 0;
                        })
                );
    }
}
