/*
 * Sets, clears or resets the armorVisibility tag on the held stack: hidden stores false, shown
 * stores true and reset removes the tag. Every branch goes through define, which applies the
 * branch's tag change to the stack from m_21205_.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.function.Consumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TiedArmorVisibilityCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return Commands.m_82127_("tiedArmorVisibility")
				.then(Commands.m_82127_("hidden")
						.executes(context -> define(context, stack -> NbtHelper.setCustomTag(stack, false, "armorVisibility")))
				)
				.then(Commands.m_82127_("shown")
						.executes(context -> define(context, stack -> NbtHelper.setCustomTag(stack, true, "armorVisibility")))
				)
				.then(Commands.m_82127_("reset")
						.executes(context -> define(context, stack -> NbtHelper.removeCustomTag(stack, "armorVisibility")))
				);
	}

	/**
	 * A stack that passes the m_41619_ check gets the wrong-item error and 1. Otherwise okay is
	 * sent before tagConsumer runs. A source that is not a Player skips all of this and gets 0.
	 */
	private static int define(CommandContext<CommandSourceStack> context, Consumer<ItemStack> tagConsumer)
	{
		if(context.getSource().m_81373_() instanceof Player player)
		{
			final ItemStack heldItem = player.m_21205_();

			if(heldItem.m_41619_())
			{
				return CommandRegistry.inappropriateItemError(context.getSource());
			}

			CommandRegistry.sendOkay(context);
			tagConsumer.accept(heldItem);
		}
		return 0;
	}
}
