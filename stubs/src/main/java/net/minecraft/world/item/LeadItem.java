// Stand-in for Minecraft's LeadItem (not served here): plain; no fences exist to tie leashed mobs to.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LeadItem extends Item
{
	public LeadItem(Properties properties) { super(properties); }

	public static InteractionResult bindPlayerMobs(Player player, Level level, BlockPos pos) { return InteractionResult.PASS; }
}
