/*
 * Sets or clears a custom name tag on the collar stack taken from the player via m_21205_. Both
 * branches first require that stack to be exactly ModItems.COLLAR and then call checkKey. When the
 * collar carries a keyValue tag, checkKey demands an equal keyValue on the stack from m_21206_. A
 * new name gets the §6 prefix, has & turned into §, is length-checked and is stored with a
 * trailing §r under COLLAR_DISPLAY_NAME_TAG.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CollarCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return Commands.m_82127_("collar")
				.then(Commands.m_82127_("setDisplayName")
						.then(Commands.m_82129_("name", StringArgumentType.greedyString()).executes(context -> {
							if(context.getSource().m_81373_() instanceof Player player)
							{
								ItemStack itemStack = player.m_21205_();
								// Only the exact ModItems.COLLAR item qualifies.
								if(itemStack.m_41720_() != ModItems.COLLAR.get())
								{
									return sendWrongItems(context);
								}

								if(!checkKey(context, player, itemStack))
								{
									return 0;
								}

								// "&" is accepted as a stand-in for the formatting code prefix
								final String name = "§6" + StringArgumentType.getString(context, "name").replace("&", "§");
								// Every two-character § code is stripped to measure the visible
								// text. Input made only of codes, such as &l, leaves nothing
								// visible, and the command returns 0 without a message.
								final String strippedName = name.replaceAll("§.", "");

								if(strippedName.isEmpty())
								{
									return 0;
								}
								// Visible text may be at most 26 characters and the raw string at
								// most 52, codes and prefix included. For example, Fluffy becomes
								// §6Fluffy, with 6 visible and 8 raw characters, and passes.
								if(strippedName.length() > getMaxNameLength() || name.length() > getMaxNameLength() * 2)
								{
									context.getSource().m_81352_(new TranslatableComponent("command.collar_set_display_name.too_long", name).m_130940_(ChatFormatting.RED));
									return 0;
								}

								// The §r suffix is added after the length checks, so the stored
								// string can be two characters longer than the raw limit.
								NbtHelper.setCustomTag(itemStack, name + "§r", NbtHelper.COLLAR_DISPLAY_NAME_TAG);
								context.getSource().m_81354_(new TranslatableComponent("command.collar_set_display_name.success", name).m_130940_(ChatFormatting.GREEN), false);
							}
							return 0;
						}))
				)
				.then(Commands.m_82127_("resetDisplayName").executes(context -> {
					if(context.getSource().m_81373_() instanceof Player player)
					{
						ItemStack itemStack = player.m_21205_();

						if(itemStack.m_41720_() != ModItems.COLLAR.get())
						{
							return sendWrongItems(context);
						}

						if(!checkKey(context, player, itemStack))
						{
							return 0;
						}

						CommandRegistry.sendOkay(context);
						NbtHelper.removeCustomTag(itemStack, NbtHelper.COLLAR_DISPLAY_NAME_TAG);
					}
					return 0;
				}));
	}

	private static int getMaxNameLength()
	{
		// This caps visible characters, and setDisplayName allows twice this value for the raw
		// string.
		return 26;
	}

	/**
	 * Returns true at once when the collar has no keyValue tag. Otherwise the stack from m_21206_
	 * must hold an equal keyValue. On a mismatch, sendNoKey reports the error and false is
	 * returned, which both callers turn into a return of 0.
	 */
	private static boolean checkKey(CommandContext<CommandSourceStack> context, Player player, ItemStack itemStack)
	{
		if(NbtHelper.hasCustomTag(itemStack, "keyValue"))
		{
			final ItemStack handStack = player.m_21206_();
			String keyValue = "";

			if(NbtHelper.hasCustomTag(handStack, "keyValue"))
			{
				keyValue = NbtHelper.getCustomTag(handStack, "keyValue");
			}

			if(!keyValue.equals(NbtHelper.getCustomTag(itemStack, "keyValue")))
			{
				sendNoKey(context);
				return false;
			}
		}

		return true;
	}

	private static int sendWrongItems(CommandContext<CommandSourceStack> context)
	{
		context.getSource().m_81352_(new TranslatableComponent("command.collar_set_display_name.wrong_items").m_130940_(ChatFormatting.RED));
		return 1;
	}

	private static int sendNoKey(CommandContext<CommandSourceStack> context)
	{
		context.getSource().m_81352_(new TranslatableComponent("command.collar_set_display_name.no_key").m_130940_(ChatFormatting.RED));
		return 1;
	}
}
