package teltabex.content;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Registers every command tree once under each entry in ROOTS.
 */
public class CommandRegistry
{
	/**
	 * The empty root registers commands at the top level. "nnt" and "nice-n-tight" add the same
	 * trees under a prefix, so each command can be reached three ways.
	 */
	public final static String[] ROOTS = {"", "nnt", "nice-n-tight"};

	public static void registerCommands(RegisterCommandsEvent event)
	{
		final CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		for(String root : ROOTS)
		{
			registerCommand(dispatcher, root, aj.getBuilder("textureBondage", bw.DYNAMIC_TEXTURE_TAG, false));
			registerCommand(dispatcher, root, aj.getBuilder("textureBlindfold", bw.DYNAMIC_BLINDFOLD_TEXTURE_TAG, false));
			registerCommand(dispatcher, root, aj.getBuilder("textureClothes", bw.DYNAMIC_CLOTHES_TEXTURE_TAG, true));
			registerCommand(dispatcher, root, aj.getBuilder("textureItemIcon", bw.DYNAMIC_ITEM_TEXTURE_TAG, false));

			// Several builders here share the "dc" literal. The dispatcher merges same-named
			// literals into one node, so their subcommands sit side by side, and where two define
			// the same path the later executes replaces the earlier one.
			registerCommand(dispatcher, root, aj.getBuilder("dc", bw.DYNAMIC_CLOTHES_TEXTURE_TAG, true));
			registerCommand(dispatcher, root, ai.getBuilder("textureArmSize"));
			registerCommand(dispatcher, root, ai.getBuilder("dc"));
			registerCommand(dispatcher, root, ClothesProtectionCommand.getBuilder());
			registerCommand(dispatcher, root, ClothesCommand.getBuilder("dc"));
			registerCommand(dispatcher, root, ak.getBuilder());
			// ak is reachable both directly under the root and under "dc".
			registerCommand(dispatcher, root, Commands.m_82127_("dc").then(ak.getBuilder()));

			// These literals come from the same builder under different names: utm and untie,
			// yank, yoink and pull, norp and safeword.
			registerCommand(dispatcher, root, am.getBuilder("utm"));
			registerCommand(dispatcher, root, am.getBuilder("untie"));

			registerCommand(dispatcher, root, an.getBuilder("yank"));
			registerCommand(dispatcher, root, an.getBuilder("yoink"));
			registerCommand(dispatcher, root, an.getBuilder("pull"));

			registerCommand(dispatcher, root, ab.getBuilder("norp"));
			registerCommand(dispatcher, root, ab.getBuilder("safeword"));

			registerCommand(dispatcher, root, CollarCommand.getBuilder());

			registerCommand(dispatcher, root, af.getBuilder());
			registerCommand(dispatcher, root, Z.getBuilder());
			registerCommand(dispatcher, root, al.getBuilder());
			registerCommand(dispatcher, root, Y.getBuilder());
			registerCommand(dispatcher, root, aa.getBuilder());
			registerCommand(dispatcher, root, X.getBuilder());


			registerCommand(dispatcher, root, AdjustCommand.getBuilder());

			registerCommand(dispatcher, root, ag.getBuilder());
			registerCommand(dispatcher, root, ad.getBuilder());
			registerCommand(dispatcher, root, ae.getBuilder());
			registerCommand(dispatcher, root, ah.getBuilder());

			registerCommand(dispatcher, root, ArmBindStyleCommand.getBuilder());

			registerCommand(dispatcher, root, TiedArmorVisibilityCommand.getBuilder());
		}
	}

	/**
	 * Wraps builder in a literal for root unless root is empty, in which case builder is
	 * registered at the top level.
	 */
	public static void registerCommand(CommandDispatcher<CommandSourceStack> dispatcher, String root, LiteralArgumentBuilder<CommandSourceStack> builder)
	{
		if(root.isEmpty())
		{
			dispatcher.register(builder);
		}
		else
		{
			dispatcher.register(Commands.m_82127_(root).then(builder));
		}
	}

	/**
	 * Sends the wrong-item error and returns 1, which handlers pass on as their own result.
	 */
	public static int inappropriateItemError(CommandSourceStack source)
	{
		source.m_81352_(new TranslatableComponent("command.wrong_item").m_130940_(ChatFormatting.RED));
		return 1;
	}

	public static void sendOkay(CommandContext<CommandSourceStack> context)
	{
		context.getSource().m_81354_(new TranslatableComponent("command.okay").m_130940_(ChatFormatting.GREEN), false);
	}
}
