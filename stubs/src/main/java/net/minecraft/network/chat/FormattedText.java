// Stand-in for Minecraft's FormattedText (not served here): plain.
package net.minecraft.network.chat;

public interface FormattedText
{
}
