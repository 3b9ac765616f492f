/*
 * Builds a wardrobe command tree that saves, wears, removes and clears clothes stacks through the
 * player's WardrobeAccess. Both save forms use the held ClothesItem, or else the worn main clothes
 * from BondageUtils. The unnamed form keys the save by the stack's own name, and the named form
 * first names the stack and then saves it. Wear looks a key up and passes the stored stack to
 * BondageUtils.setMainClothes, and CLOTHES_SUGGESTION offers the same keys for save, wear and
 * remove. Each branch casts the Player to WardrobeAccess and does nothing, returning 0, for other
 * sources.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ClothesCommand
{
	/**
	 * Wardrobe keys are suggested only when the source is a WardrobeAccess. Any other source gets an empty
	 * list.
	 */
	public static final SuggestionProvider<CommandSourceStack> CLOTHES_SUGGESTION = (context, builder) -> {
		if(context.getSource().m_81373_() instanceof WardrobeAccess wardrobe)
		{
			return SharedSuggestionProvider.m_82967_(wardrobe.abduction$getAllWardrobeKeys(), builder);
		}
		return SharedSuggestionProvider.m_82970_(new ArrayList<>(), builder);
	};

	/**
	 * rootName becomes the first word of every path here. CommandRegistry passes dc, which gives
	 * paths such as dc save and dc wear.
	 */
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder(String rootName)
	{
		return Commands.m_82127_(rootName)
				.then(Commands.m_82127_("save").executes(context -> {
					if(context.getSource().m_81373_() instanceof Player player)
					{
						ItemStack itemStack = player.m_21205_();
						// Held clothes of type ClothesItem take precedence. Otherwise the worn main clothes
						// are used, and these may be null.
						if(!(itemStack.m_41720_() instanceof ClothesItem))
						{
							itemStack = BondageUtils.getMainClothes(player);
						}

						// Reached when no ClothesItem is held and getMainClothes returned null.
						// The wrong-item error returns 1.
						if(itemStack == null)
						{
							return CommandRegistry.inappropriateItemError(context.getSource());
						}

						// A stack that fails the m_41788_ check has no name to save under, so the
						// command stops with clothes_have_no_name and returns 1.
						if(!itemStack.m_41788_())
						{
							context.getSource().m_81352_(new TranslatableComponent("command.clothes_have_no_name").m_130940_(ChatFormatting.RED));
							return 1;
						}

						// The string taken from m_41786_ becomes the wardrobe key passed to
						// abduction$saveWardrobeItem.
						final String name = itemStack.m_41786_().getString();

						((WardrobeAccess)player).abduction$saveWardrobeItem(name, itemStack);

						context.getSource().m_81354_(new TranslatableComponent("command.clothes.save_as_name", name).m_130940_(ChatFormatting.GREEN), false);
					}
					return 0;
				}))
				.then(Commands.m_82127_("save")
						.then(Commands.m_82129_("name", StringArgumentType.greedyString()).suggests(CLOTHES_SUGGESTION)
								.executes(context -> {
									if(context.getSource().m_81373_() instanceof Player player)
									{
										// The greedy argument takes the rest of the line, so save
										// Red Dress yields the key Red Dress, space included.
										final String name = StringArgumentType.getString(context, "name");

										ItemStack itemStack = player.m_21205_();
										if(!(itemStack.m_41720_() instanceof ClothesItem))
										{
											itemStack = BondageUtils.getMainClothes(player);
										}

										if(itemStack == null)
										{
											return CommandRegistry.inappropriateItemError(context.getSource());
										}

										// m_41714_ is called with the key as a light-purple
										// TextComponent before the save, so the stack is changed
										// first and then stored.
										itemStack.m_41714_(new TextComponent(name).m_130940_(ChatFormatting.LIGHT_PURPLE));

										((WardrobeAccess)player).abduction$saveWardrobeItem(name, itemStack);

										context.getSource().m_81354_(new TranslatableComponent("command.clothes.save_as_name", name).m_130940_(ChatFormatting.GREEN), false);
									}

									return 0;
								})
						)
				)
				.then(Commands.m_82127_("wear")
						.then(Commands.m_82129_("name", StringArgumentType.greedyString()).suggests(CLOTHES_SUGGESTION)
								.executes(context -> {
									if(context.getSource().m_81373_() instanceof Player player)
									{
										final String name = StringArgumentType.getString(context, "name");

										// A null result means nothing is stored under that key, so
										// clothes_not_found is sent and 1 is returned.
										final ItemStack itemStack = ((WardrobeAccess)player).abduction$getWardrobeItem(name);
										if(itemStack == null)
										{
											context.getSource().m_81352_(new TranslatableComponent("command.clothes_not_found").m_130940_(ChatFormatting.RED));
											return 1;
										}

										BondageUtils.setMainClothes(player, itemStack);
										context.getSource().m_81354_(new TranslatableComponent("command.clothes.load_name", name).m_130940_(ChatFormatting.GREEN), false);
									}

									return 0;
								})
						)
				)
				.then(Commands.m_82127_("remove")
						.then(Commands.m_82129_("name", StringArgumentType.greedyString()).suggests(CLOTHES_SUGGESTION)
								.executes(context -> {
									if(context.getSource().m_81373_() instanceof Player player)
									{
										final String name = StringArgumentType.getString(context, "name");

										((WardrobeAccess)player).abduction$removeWardrobeItem(name);

										// Okay is sent without checking whether anything was
										// stored under that name.
										CommandRegistry.sendOkay(context);
									}
									return 0;
								})
						)
				)
				.then(Commands.m_82127_("unwear").executes(context -> {
					if(context.getSource().m_81373_() instanceof Player player)
					{
						// Unwear puts on the default stack of ModItems.CLOTHES rather than leaving the
						// slot empty.
						BondageUtils.setMainClothes(player, ModItems.CLOTHES.get().m_7968_());
						CommandRegistry.sendOkay(context);
					}

					return 0;
				}));
	}
}
