// Stand-in for Minecraft's EntitySelector (not served here): a player name, @s (the source) or @a (every player).
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector
{
	private final String text;

	public EntitySelector(String text) { this.text = text; }

	public List<ServerPlayer> m_121166_(CommandSourceStack source)
	{
		List<ServerPlayer> found = new ArrayList<>();
		if(text.equals("@s")) { if(source.m_81373_() instanceof ServerPlayer player) found.add(player); }
		else for(ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) if(text.equals("@a") || player.m_6302_().equalsIgnoreCase(text)) found.add(player);
		return found;
	}
}
