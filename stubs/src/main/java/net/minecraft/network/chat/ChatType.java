// Stand-in for Minecraft's ChatType (not served here): where a message shows (chat, system, action bar).
package net.minecraft.network.chat;

public enum ChatType
{
	CHAT, SYSTEM, GAME_INFO
}
