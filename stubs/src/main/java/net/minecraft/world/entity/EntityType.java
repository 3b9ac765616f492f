// Stand-in for Minecraft's EntityType (not served here): plain.
package net.minecraft.world.entity;

public class EntityType<T extends Entity>
{
}
