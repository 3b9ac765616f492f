// Stand-in for Minecraft's BlockGetter (not served here): plain.
package net.minecraft.world.level;

public interface BlockGetter
{
}
