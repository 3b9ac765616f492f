// Stand-in for Minecraft's ScreenEffectRenderer (not served here): plain, no block overlays the view.
package net.minecraft.client.renderer;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class ScreenEffectRenderer
{
	public static Pair<BlockState, BlockPos> getOverlayBlock(Player player) { return null; }
}
