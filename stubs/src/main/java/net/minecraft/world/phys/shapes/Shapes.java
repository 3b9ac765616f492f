// Stand-in for Minecraft's Shapes (not served here): plain, no shapes are computed.
package net.minecraft.world.phys.shapes;

public final class Shapes
{
	public static VoxelShape m_83040_() { return null; }
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return null; }
	public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) { return null; }
}
