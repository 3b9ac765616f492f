// Stand-in for Minecraft's loot ValidationContext (not served here): plain.
package net.minecraft.world.level.storage.loot;

public class ValidationContext
{
}
