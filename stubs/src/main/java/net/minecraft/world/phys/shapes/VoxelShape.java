// Stand-in for Minecraft's VoxelShape (not served here): plain.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape
{
}
