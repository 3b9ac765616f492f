// Stand-in for Minecraft's ItemUtils (not served here): starts using the item in hand, as in Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils
{
	public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand)
	{
		player.m_6672_(hand);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21120_(hand));
	}
}
