// Stand-in for Minecraft's BlockStateProperties (not served here): the shared properties the mod uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties
{
	public static final DirectionProperty f_61372_ = DirectionProperty.create("facing", Direction.values());
	public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
}
