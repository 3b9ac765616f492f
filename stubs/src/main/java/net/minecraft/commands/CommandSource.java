// Stand-in for Minecraft's CommandSource (not served here): whatever a command's feedback is sent to.
package net.minecraft.commands;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public interface CommandSource
{
	void m_6352_(Component message, UUID sender);
}
