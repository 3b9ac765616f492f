// Stand-in for Minecraft's Commands (not served here): holds the dispatcher and runs a command line on it.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.TextComponent;

public class Commands
{
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

	public int m_82117_(CommandSourceStack source, String command)
	{
		// Only syntax errors are caught here; Minecraft's also catches other exceptions and
		// reports them as a failure.
		try { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); }
		catch(CommandSyntaxException e)
		{
			source.m_81352_(new TextComponent(e.getMessage()));
			return 0;
		}
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
}
