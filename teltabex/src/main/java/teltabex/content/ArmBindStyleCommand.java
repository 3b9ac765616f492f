package teltabex.content;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.function.BiFunction;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Sets or clears the arm bind style tag on the item in the main hand.
 */
public class ArmBindStyleCommand
{
	/**
	 * Suggests the values of AnimationRegistry.armBindStyles, not its keys. The set handler maps the chosen value
	 * back to a key.
	 */
	public static final SuggestionProvider<CommandSourceStack> ARM_BIND_TYPES_SUGGESTION = (context, builder) -> SharedSuggestionProvider.m_82970_(AnimationRegistry.armBindStyles.values(), builder);

	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return Commands.m_82127_("armBindStyle")
				.then(Commands.m_82127_("set")
						.then(Commands.m_82129_("type", StringArgumentType.greedyString()).suggests(ARM_BIND_TYPES_SUGGESTION)
								.executes(context -> {
									if(context.getSource().m_81373_() instanceof Player player)
									{
										final ItemStack stack = player.m_21205_();
										// Only a BondageCurioItem item whose properties report isBindHands for
										// this stack is accepted. Anything else gets the
										// wrong-item error and returns 1.
										if(!(stack.m_41720_() instanceof BondageCurioItem) || !((BondageCurioItem)stack.m_41720_()).properties.isBindHands(stack))
										{
											return CommandRegistry.inappropriateItemError(context.getSource());
										}

										final String type = StringArgumentType.getString(context, "type");

										// An unknown value reports an error but returns 0, unlike
										// the wrong-item case.
										if(!AnimationRegistry.armBindStyles.containsValue(type))
										{
											context.getSource().m_81352_(new TranslatableComponent("command.clothes.arm_bind_type_not_found", type).m_130940_(ChatFormatting.RED));
											return 0;
										}

										// The suggestions show display values; store the key that maps to the chosen value
										for(String key : AnimationRegistry.armBindStyles.keySet())
										{
											// If several keys share this value, the first one
											// iterated is stored, so the result depends on the
											// map's iteration order.
											if(AnimationRegistry.armBindStyles.get(key).equals(type))
											{
												NbtHelper.setCustomTag(stack, key, NbtHelper.ARM_BIND_TYPE_TAG);
												context.getSource().m_81354_(new TranslatableComponent("command.clothes.arm_bind_type", type).m_130940_(ChatFormatting.GREEN), false);
												break;
											}
										}
									}

									return 0;
								})
						)
				)
				.then(Commands.m_82127_("reset").executes(context -> execute("command.okay", context.getSource(),
						(stack, target) -> {
							// Reset only requires a BondageCurioItem item. The isBindHands check used by set is
							// not made here.
							NbtHelper.removeCustomTag(stack, NbtHelper.ARM_BIND_TYPE_TAG);
							return true;
						})));
	}

	/**
	 * The success message is sent before function runs, and function's result is ignored. A null
	 * message skips the reply.
	 */
	private static int execute(@Nullable String successMessage, CommandSourceStack source, BiFunction<ItemStack, Player, Boolean> function)
	{
		if(source.m_81373_() instanceof Player player)
		{
			final ItemStack stack = player.m_21205_();
			if(!(stack.m_41720_() instanceof BondageCurioItem))
			{
				return CommandRegistry.inappropriateItemError(source);
			}
			if(successMessage != null)
			{
				source.m_81354_(new TranslatableComponent(successMessage).m_130940_(ChatFormatting.GREEN), false);
			}
			function.apply(stack, player);
		}
		return 0;
	}
}
