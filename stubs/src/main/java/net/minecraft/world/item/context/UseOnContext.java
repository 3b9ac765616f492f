// Stand-in for Minecraft's UseOnContext (not served here): plain, stores who used what on which block face.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext
{
	private final Player player;
	private final ItemStack itemStack;
	private final BlockHitResult hitResult;

	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult)
	{
		this.player = player;
		this.itemStack = itemStack;
		this.hitResult = hitResult;
	}

	public Direction m_43719_() { return hitResult.m_82434_(); }
	public ItemStack m_43722_() { return itemStack; }
	public Player m_43723_() { return player; }
}
