// Stand-in for Minecraft's KillCommand (not served here): /kill TARGETS kills each player as Minecraft does, through kill.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;

public class KillCommand
{
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		// Only players can be targeted and a bare /kill is not registered; Minecraft's /kill takes
		// any entities and, bare, kills the source.
		dispatcher.register(Commands.m_82127_("kill").requires(source -> source.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(KillCommand::kill)));
	}

	private static int kill(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
	{
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(context, "targets");
		for(ServerPlayer target : targets) target.m_6074_();
		Object who = targets.size() == 1 ? targets.iterator().next().getDisplayName() : targets.size();
		context.getSource().m_81354_(new TranslatableComponent("commands.kill.success." + (targets.size() == 1 ? "single" : "multiple"), who), true);
		return targets.size();
	}
}
