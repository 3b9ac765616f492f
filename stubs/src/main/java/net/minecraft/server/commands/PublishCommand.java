// Stand-in for Minecraft's PublishCommand (not served here): /publish, which only the integrated server has, opens the game to
// LAN on the port HttpUtil finds and says which; no port is opened here.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.HttpUtil;

public class PublishCommand
{
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		dispatcher.register(Commands.m_82127_("publish").requires(source -> source.m_6761_(4)).executes(context -> {
			int port = HttpUtil.getAvailablePort();
			context.getSource().m_81354_(new TranslatableComponent("commands.publish.success", port), true);
			return port;
		}));
	}
}
