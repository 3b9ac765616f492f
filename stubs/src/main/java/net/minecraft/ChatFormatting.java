// Stand-in for Minecraft's ChatFormatting (not served here): the codes the mod uses; toString gives the section-sign code.
package net.minecraft;

public enum ChatFormatting
{
	DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), ITALIC('o');

	private final char code;

	ChatFormatting(char code) { this.code = code; }

	@Override public String toString() { return "\u00a7" + code; }
}
