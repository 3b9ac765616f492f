/*
 * Builds a literal command under a caller-chosen name that calls BondageUtils.takeOffAllBondage on
 * the executing player. It is allowed when the player passes m_20310_(2) or when the
 * UtmForEverybody gamerule is enabled in the player's level. Otherwise a red cant_use message is
 * sent. Sources that are not players get no effect, and the command returns 0 on every path.
 */
package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.UtmForEverybody;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;

public class TakeOffBondageCommand
{
	static LiteralArgumentBuilder<CommandSourceStack> getBuilder(final String commandName)
	{
		return
		Commands.m_82127_(commandName)
		.executes
		(
			context ->
			{
				if(context.getSource().m_81373_() instanceof Player player)
				{
					if(player.m_20310_(2) || GameruleRegistry.isGameruleEnabled(player.f_19853_, UtmForEverybody.ID))
					{
						BondageUtils.takeOffAllBondage(player);
					}
					else
					{
						context.getSource().m_81352_(new TranslatableComponent("command.utm.cant_use").m_130940_(ChatFormatting.RED));
					}
				}
				return 0;
			}
		);
	}
}
