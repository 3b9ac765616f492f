// Stand-in for Minecraft's MinecraftServer (not served here): holds player list, game rules, commands and tick count.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;

public abstract class MinecraftServer implements CommandSource
{
	public int f_129766_;
	private PlayerList f_129763_;
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final RecipeManager recipeManager = new RecipeManager();
	private final ResourceManager resourceManager;

	protected MinecraftServer(ResourceManager resourceManager) { this.resourceManager = resourceManager; }

	public PlayerList m_6846_() { return f_129763_; }
	public void m_129823_(PlayerList playerList) { this.f_129763_ = playerList; }
	public GameRules m_129900_() { return gameRules; }
	public Commands m_129892_() { return commands; }
	public RecipeManager m_129894_() { return recipeManager; }
	public ResourceManager m_177941_() { return resourceManager; }
	public int m_129921_() { return f_129766_; }
	/**
	 * Always 0 here; Minecraft gives the profile's operator level.
	 */
	public int m_129944_(GameProfile profile) { return 0; }
	@Override public void m_6352_(Component message, UUID sender) { sendMessage(message, sender); }
	/**
	 * Drops the message, where Minecraft's server writes it to its log.
	 */
	public void sendMessage(Component message, UUID sender) {}
}
