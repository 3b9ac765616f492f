// Stand-in for Minecraft's Widget (not served here): plain.
package net.minecraft.client.gui.components;

public interface Widget
{
}
