// Stand-in for Minecraft's CollisionContext (not served here): plain.
package net.minecraft.world.phys.shapes;

public interface CollisionContext
{
}
