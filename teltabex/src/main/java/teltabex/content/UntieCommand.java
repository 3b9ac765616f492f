/*
 * Builds the "untie" command tree. The literal has no executor of its own, so a target selector
 * must follow it, and the permission check sits on that argument node rather than on the literal.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;

/**
 * Calls BondageUtils.takeOffAllBondage on every player the selector matches. Needs the level-2 check and
 * returns 0 however many matched.
 */
public class UntieCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return
		Commands.m_82127_("untie")
		.then
		(
			Commands.m_82129_("player", EntityArgument.m_91470_())
			.requires(source -> source.m_6761_(2))
			.executes
			(
				context ->
				{
					// The name "player" must match the argument name given to m_82129_ above, or
					// the lookup fails.
					final Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "player");
					for(ServerPlayer player : players)
					{
						BondageUtils.takeOffAllBondage(player);
					}
					return 0;
				}
			)
		);
	}
}
