// Stand-in for Minecraft's CommandSourceStack (not served here): stores who runs a command; feedback goes to its source.
package net.minecraft.commands;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider
{
	private final CommandSource source;
	private final int permissionLevel;
	private final MinecraftServer server;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity)
	{
		this.source = source;
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.entity = entity;
	}

	public boolean m_6761_(int level) { return permissionLevel >= level; }
	/**
	 * Skips Minecraft's checks for silent sources and sources that refuse failure messages.
	 */
	public void m_81352_(Component message) { source.m_6352_(new TextComponent("").m_7220_(message).m_130940_(ChatFormatting.RED), Util.f_137441_); }
	/**
	 * broadcastToOps is ignored here; Minecraft's can also tell other operators.
	 */
	public void m_81354_(Component message, boolean broadcastToOps) { source.m_6352_(message, Util.f_137441_); }
	public Entity m_81373_() { return entity; }
	public MinecraftServer m_81377_() { return server; }
}
