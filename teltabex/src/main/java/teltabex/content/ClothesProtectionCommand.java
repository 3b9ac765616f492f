/*
 * Toggles the player's protected-clothes flag through BondageAccess with a single
 * clothesprotection command and reports the new state in green.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;

public class ClothesProtectionCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return Commands.m_82127_("clothesprotection").executes(context -> {
			if(context.getSource().m_81373_() instanceof Player player)
			{
				final BondageAccess capability = (BondageAccess)player;
				// The current flag is read and negated, so each run flips it. A false flag becomes
				// true and the enabled message is shown.
				final boolean newValue = !capability.abduction$getProtectedClothes();
				capability.abduction$setProtectedClothes(newValue);

				context.getSource().m_81354_(new TranslatableComponent(newValue ? "command.clothesprotection.enabled" : "command.clothesprotection.disabled").m_130940_(ChatFormatting.GREEN), false);
			}
			return 0;
		});
	}
}
