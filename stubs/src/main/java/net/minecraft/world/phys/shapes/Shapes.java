// Stand-in for Minecraft's Shapes (not served here): shapes as lists of boxes; joining two lists the boxes of both (OR).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes
{
	public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }
	/** As OR, the one way the mod joins shapes. */
	public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op)
	{
		List<AABB> boxes = new ArrayList<>(first.m_83299_());
		boxes.addAll(second.m_83299_());
		return new VoxelShape(boxes);
	}
}
