/*
 * Builds textureOriginalSkinParts with one literal per part, each taking hidden or shown, plus
 * clearAll. Positions 0 to 6 of the flag string stand for all, head, body, leftArm, rightArm,
 * leftLeg and rightLeg, with '0' for hidden and '1' for shown. A stack taken from the wardrobe
 * because the hand was empty is passed back through WardrobeAccess after it is edited.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Edits a seven-character flag string stored under HIDE_ORIGINAL_SKIN_PARTS_TAG on the held item.
 * With an empty main hand it edits the stack from BondageUtils.getMainClothes instead.
 */
public class TextureSkinPartsCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return
		Commands.m_82127_("textureOriginalSkinParts")
		.then(limbVisibility("all", 0))
		.then(limbVisibility("head", 1))
		.then(limbVisibility("body", 2))
		.then(limbVisibility("leftArm", 3))
		.then(limbVisibility("rightArm", 4))
		.then(limbVisibility("leftLeg", 5))
		.then(limbVisibility("rightLeg", 6))
		.then
		(
			Commands.m_82127_("clearAll")
			.executes
			(
				context ->
				{
					if(context.getSource().m_81373_() instanceof Player player)
					{
						ItemStack itemStack = player.m_21205_();
						boolean usingWardrobeStack = false;
						// An empty hand falls back to the main clothes. The flag records this so
						// the edited stack can be handed back at the end.
						if(itemStack.m_41619_())
						{
							itemStack = BondageUtils.getMainClothes(player);
							usingWardrobeStack = true;
						}
						if(!(itemStack.m_41720_() instanceof BondageCurioItem))
						{
							return CommandRegistry.inappropriateItemError(context.getSource());
						}

						context.getSource().m_81354_(new TranslatableComponent("command.texture.original_skin_shown").m_130940_(ChatFormatting.GREEN), false);
						// clearAll removes the tag instead of writing "1111111". It only needs an
						// BondageCurioItem, while define also requires ClothesItem.
						NbtHelper.removeCustomTag(itemStack, NbtHelper.HIDE_ORIGINAL_SKIN_PARTS_TAG);

						if(usingWardrobeStack)
						{
							((WardrobeAccess)player).abduction$setCurrentWardrobeItem(itemStack);
						}
					}
					return 0;
				}
			)
		);
	}

	/**
	 * Each part gets two leaf literals. For example, "head hidden" calls define with index 1 and
	 * '0'.
	 */
	private static LiteralArgumentBuilder<CommandSourceStack> limbVisibility(final String name, final int index)
	{
		return
		Commands.m_82127_(name)
		.then
		(
			Commands.m_82127_("hidden")
			.executes(context -> define(context, index, '0'))
		)
		.then
		(
			Commands.m_82127_("shown")
			.executes(context -> define(context, index, '1'))
		);
	}
	/**
	 * The stack must hold an item that is both BondageCurioItem and ClothesItem; otherwise
	 * CommandRegistry.inappropriateItemError supplies the result. The okay message is sent before
	 * the tag is written.
	 */
	private static int define(final CommandContext<CommandSourceStack> context, int index, char indicator)
	{
		if(context.getSource().m_81373_() instanceof Player player)
		{
			ItemStack itemStack = player.m_21205_();
			boolean usingWardrobeStack = false;
			if(itemStack.m_41619_())
			{
				itemStack = BondageUtils.getMainClothes(player);
				usingWardrobeStack = true;
			}
			if(!(itemStack.m_41720_() instanceof BondageCurioItem clothes))
			{
				return CommandRegistry.inappropriateItemError(context.getSource());
			}

			if(!(clothes instanceof ClothesItem))
			{
				return CommandRegistry.inappropriateItemError(context.getSource());
			}

			CommandRegistry.sendOkay(context);
			String textured = NbtHelper.getCustomTag(itemStack, NbtHelper.HIDE_ORIGINAL_SKIN_PARTS_TAG);
			// A missing tag, or one of any other length, is reset to all shown, which keeps
			// setCharAt within range. For example, index 3 with '0' turns "1111111" into
			// "1110111".
			if(textured == null || textured.length() != 7) textured = "1111111";
			StringBuilder stringBuilder = new StringBuilder(textured);
			stringBuilder.setCharAt(index, indicator);
			NbtHelper.setCustomTag(itemStack, stringBuilder.toString(), NbtHelper.HIDE_ORIGINAL_SKIN_PARTS_TAG);
			// Only the wardrobe stack is passed back; a held stack is not re-set.
			if(usingWardrobeStack)
			{
				((WardrobeAccess)player).abduction$setCurrentWardrobeItem(itemStack);
			}
		}
		return 0;
	}
}
