/*
 * Builds the adjust command tree and stores a chosen offset, a float from -4 to 4, either on one
 * worn item or in the player's per-type offset map. The current branch calls adjustCurrent with
 * one type, and the all branch and its blindfolds and gags sub-branches call adjustAll with one or
 * both type keys. Both handlers do nothing and return 0 unless the command source resolves to a
 * Player.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AdjustCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return Commands.m_82127_("adjust")
				.then(Commands.m_82127_("all")
						.then(Commands.m_82129_("number", FloatArgumentType.floatArg(-4, 4))
								.executes(context -> adjustAll(context, "blindfold", "gag"))
						)
						.then(Commands.m_82127_("blindfolds")
								.then(Commands.m_82129_("number", FloatArgumentType.floatArg(-4, 4))
										.executes(context -> adjustAll(context, "blindfold"))
								)
						)
						.then(Commands.m_82127_("gags")
								.then(Commands.m_82129_("number", FloatArgumentType.floatArg(-4, 4))
										.executes(context -> adjustAll(context, "gag"))
								)
						))
				.then(Commands.m_82127_("current")
						.then(Commands.m_82127_("blindfold")
								.then(Commands.m_82129_("number", FloatArgumentType.floatArg(-4, 4))
										.executes(context -> adjustCurrent(context, "blindfold"))
								)
						)
						.then(Commands.m_82127_("gag")
								.then(Commands.m_82129_("number", FloatArgumentType.floatArg(-4, 4))
										.executes(context -> adjustCurrent(context, "gag"))
								)
						));
	}

	/**
	 * Finds the stack in the named bondage slot and writes the parsed number onto it under
	 * DATA_AM_ADJUSTMENT_MAP_TAG. For example, current gag 1.5 puts 1.5 on the gag stack.
	 */
	private static int adjustCurrent(CommandContext<CommandSourceStack> context, String type)
	{
		if(context.getSource().m_81373_() instanceof Player player)
		{
			final ItemStack itemStack = BondageUtils.getBondageInSlot(player, type);
			// A null stack, or one that fails the m_41619_ check, gets the item_missing error and
			// the method returns 1.
			if(itemStack == null || itemStack.m_41619_())
			{
				context.getSource().m_81352_(new TranslatableComponent("command.adjust.item_missing").m_130940_(ChatFormatting.RED));
				return 1;
			}

			NbtHelper.setCustomTag(itemStack, FloatArgumentType.getFloat(context, "number"), NbtHelper.DATA_AM_ADJUSTMENT_MAP_TAG);
		}

		return 0;
	}

	private static int adjustAll(CommandContext<CommandSourceStack> context, String... types)
	{
		if(context.getSource().m_81373_() instanceof Player player)
		{
			final float value = FloatArgumentType.getFloat(context, "number");
			final BondageAccess capability = (BondageAccess)player;
			// The same number is put under every type key passed in. For example, all 2 leaves
			// blindfold=2 and gag=2, while all gags changes only gag.
			final CompoundTag map = capability.abduction$getAdjustmentOffsetsMap().m_6426_();

			for(String type : types)
			{
				map.m_128350_(type, value);
			}

			// The map is handed back through the setter after the loop, so the player is updated
			// through abduction$setAdjustmentOffsetsMap.
			capability.abduction$setAdjustmentOffsetsMap(map);
		}

		return 0;
	}
}
