// Stand-in for Minecraft's BooleanOp (not served here): how two shapes combine.
package net.minecraft.world.phys.shapes;

@FunctionalInterface
public interface BooleanOp
{
	BooleanOp f_82695_ = (first, second) -> first || second;

	boolean m_82701_(boolean first, boolean second);
}
