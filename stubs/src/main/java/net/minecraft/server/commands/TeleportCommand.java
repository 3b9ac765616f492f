// Stand-in for Minecraft's TeleportCommand (not served here): /tp TARGETS X Y Z moves each player as Minecraft does, through teleportTo.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.Locale;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class TeleportCommand
{
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		// Only absolute float coordinates within ±3e7 are taken; Minecraft's /tp also takes
		// relative and local coordinates, a destination entity, a rotation, and a bare destination
		// that moves the source.
		FloatArgumentType coordinate = FloatArgumentType.floatArg(-3e7F, 3e7F);
		dispatcher.register(Commands.m_82127_("tp").requires(source -> source.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91470_())
			.then(Commands.m_82129_("x", coordinate).then(Commands.m_82129_("y", coordinate).then(Commands.m_82129_("z", coordinate).executes(TeleportCommand::teleport))))));
	}

	private static int teleport(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
	{
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(context, "targets");
		double x = FloatArgumentType.getFloat(context, "x"), y = FloatArgumentType.getFloat(context, "y"), z = FloatArgumentType.getFloat(context, "z");
		for(ServerPlayer target : targets) target.m_8999_((ServerLevel) target.f_19853_, x, y, z, target.m_146908_(), target.m_146909_());
		Object who = targets.size() == 1 ? targets.iterator().next().getDisplayName() : targets.size();
		context.getSource().m_81354_(new TranslatableComponent("commands.teleport.success.location." + (targets.size() == 1 ? "single" : "multiple"), who, format(x), format(y), format(z)), true);
		return targets.size();
	}

	private static String format(double value) { return String.format(Locale.ROOT, "%f", value); }
}
