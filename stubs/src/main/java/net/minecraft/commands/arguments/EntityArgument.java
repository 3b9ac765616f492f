// Stand-in for Minecraft's EntityArgument (not served here): reads a player name, @s or @a and finds the players online.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector>
{
	private final boolean single;

	private EntityArgument(boolean single) { this.single = single; }

	public static EntityArgument m_91466_() { return new EntityArgument(true); }
	public static EntityArgument m_91470_() { return new EntityArgument(false); }

	@Override public EntitySelector parse(StringReader reader) throws CommandSyntaxException
	{
		// Reads up to the next space, so bracketed selector arguments, @p, @r and @e are not
		// handled as in Minecraft.
		int start = reader.getCursor();
		while(reader.canRead() && reader.peek() != ' ') reader.skip();
		String text = reader.getString().substring(start, reader.getCursor());
		if(text.isEmpty()) throw new CommandSyntaxException("Expected a player");
		if(single && text.equals("@a")) throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
		return new EntitySelector(text);
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException
	{
		List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).m_121166_(context.getSource());
		if(players.size() != 1) throw new CommandSyntaxException("No player was found");
		return players.get(0);
	}

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException
	{
		List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).m_121166_(context.getSource());
		if(players.isEmpty()) throw new CommandSyntaxException("No player was found");
		return players;
	}
}
