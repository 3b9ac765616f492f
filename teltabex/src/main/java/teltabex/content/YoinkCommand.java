/*
 * Builds a command under a caller-chosen name that moves a tied player to the executing living
 * entity. The target is either the named player or, with no argument, the nearest tied
 * ServerPlayer around the source. Both paths end in runCommand, which checks the target in order:
 * self-targeting, distance, the target being tied, then the source being untied. Only then does it
 * teleport the target. Sources that are not living entities do nothing, and every path returns 0.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * This is the command to make tied up players tp to you
 */
public class YoinkCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder(final String commandName)
	{
		return
		Commands.m_82127_(commandName)
		.then
		(
			Commands.m_82129_("player", EntityArgument.m_91466_())
			.executes
			(
				context ->
				{
					ServerPlayer toYoink = EntityArgument.m_91474_(context, "player");
					if(context.getSource().m_81373_() instanceof LivingEntity entity)
					{
						runCommand(context, entity, toYoink);
					}
					return 0;
				}
			)
		)
		.executes
		(
			context ->
			{
				Entity entity = context.getSource().m_81373_();
				if(entity instanceof LivingEntity livingEntity)
				{
					// The predicate admits only ServerPlayers that BondageUtils.isTied reports as
					// tied. The search box is built around the source's block position.
					TargetingConditions close = TargetingConditions.m_148353_().m_26883_(5).m_26888_(candidate -> candidate instanceof ServerPlayer toYoink && BondageUtils.isTied(toYoink));
					List<Player> present = livingEntity.f_19853_.m_45955_(close, livingEntity, new AABB(livingEntity.m_142538_()).m_82400_(10));
					// When no tied player is found, the command ends silently without an error
					// message.
					if(present.isEmpty()) return 0;
					Player closest = present.get(0);
					// Keeps the candidate with the smallest m_20270_ from the source. On equal
					// values the earlier entry wins because the comparison is strict.
					for(Player candidate : present)
					{
						if(livingEntity.m_20270_(candidate) < livingEntity.m_20270_(closest))
						{
							closest = candidate;
						}
					}
					// The cast holds because the predicate admits only ServerPlayer instances.
					runCommand(context, livingEntity, (ServerPlayer)closest);
				}
				return 0;
			}
		);
	}

	private static void runCommand(final CommandContext<CommandSourceStack> context, final LivingEntity source, final ServerPlayer target)
	{
		// Targeting yourself is ignored without a message.
		if(source == target)
		{
			return;
		}
		// The distance is checked before the tied checks, so a distant untied target gets too_far.
		// A distance of exactly 5 is still allowed because the test is strictly greater than 5.
		if(source.m_20270_(target) > 5) // Maximum distance to teleport the player
		{
			context.getSource().m_81352_(new TranslatableComponent("command.yoink.too_far").m_130940_(ChatFormatting.RED));
			return;
		}
		if(!BondageUtils.isTied(target)) // Only tied players can be pulled
		{
			context.getSource().m_81352_(new TranslatableComponent("command.yoink.not_tied").m_130940_(ChatFormatting.RED));
			return;
		}
		if(BondageUtils.isTied(source)) // The one pulling must not be tied
		{
			context.getSource().m_81352_(new TranslatableComponent("command.yoink.youre_tied").m_130940_(ChatFormatting.RED));
			return;
		}
		// The target is placed at the source's coordinates in the source's level and keeps its own
		// m_146908_ and m_146909_ values.
		target.m_8999_((ServerLevel)source.f_19853_, source.m_20185_(), source.m_20186_(), source.m_20189_(), target.m_146908_(), target.m_146909_());
	}
}
