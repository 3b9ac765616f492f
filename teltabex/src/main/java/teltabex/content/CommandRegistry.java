/*
 * Registers every command tree of the mod with the dispatcher from the Forge
 * RegisterCommandsEvent, once for each entry in ROOTS. registerCommand adds a builder at the top
 * level when the root is empty and otherwise nests it under a node named after the root. This
 * makes each command reachable as, for example, adjust, nnt adjust and nice-n-tight adjust.
 * inappropriateItemError and sendOkay give the other command classes a shared red wrong-item reply
 * and a green okay reply.
 */
package teltabex.content;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.event.RegisterCommandsEvent;

public class CommandRegistry
{
	/**
	 * The empty entry is what registers each tree with no prefix, through the isEmpty branch in
	 * registerCommand.
	 */
	public final static String[] ROOTS = {"", "nnt", "nice-n-tight"};

	public static void registerCommands(RegisterCommandsEvent event)
	{
		final CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		for(String root : ROOTS)
		{
			registerCommand(dispatcher, root, TextureCommand.getBuilder("textureBondage", NbtHelper.DYNAMIC_TEXTURE_TAG, false));
			registerCommand(dispatcher, root, TextureCommand.getBuilder("textureBlindfold", NbtHelper.DYNAMIC_BLINDFOLD_TEXTURE_TAG, false));
			registerCommand(dispatcher, root, TextureCommand.getBuilder("textureClothes", NbtHelper.DYNAMIC_CLOTHES_TEXTURE_TAG, true));
			registerCommand(dispatcher, root, TextureCommand.getBuilder("textureItemIcon", NbtHelper.DYNAMIC_ITEM_TEXTURE_TAG, false));

			// Several builders here are given the name dc. Brigadier merges nodes registered under
			// the same name, so their subcommands end up side by side under a single dc node.
			registerCommand(dispatcher, root, TextureCommand.getBuilder("dc", NbtHelper.DYNAMIC_CLOTHES_TEXTURE_TAG, true));
			registerCommand(dispatcher, root, TextureArmsCommand.getBuilder("textureArmSize"));
			registerCommand(dispatcher, root, TextureArmsCommand.getBuilder("dc"));
			registerCommand(dispatcher, root, ClothesProtectionCommand.getBuilder());
			registerCommand(dispatcher, root, ClothesCommand.getBuilder("dc"));
			registerCommand(dispatcher, root, TextureSkinPartsCommand.getBuilder());
			// TextureSkinPartsCommand is reachable both directly under the root and under "dc".
			registerCommand(dispatcher, root, Commands.m_82127_("dc").then(TextureSkinPartsCommand.getBuilder()));

			// One factory is registered under several names to give aliases, such as utm and untie
			// here, or yank, yoink and pull below.
			registerCommand(dispatcher, root, TakeOffBondageCommand.getBuilder("utm"));
			registerCommand(dispatcher, root, TakeOffBondageCommand.getBuilder("untie"));

			registerCommand(dispatcher, root, YoinkCommand.getBuilder("yank"));
			registerCommand(dispatcher, root, YoinkCommand.getBuilder("yoink"));
			registerCommand(dispatcher, root, YoinkCommand.getBuilder("pull"));

			registerCommand(dispatcher, root, NoRpCommand.getBuilder("norp"));
			registerCommand(dispatcher, root, NoRpCommand.getBuilder("safeword"));

			registerCommand(dispatcher, root, CollarCommand.getBuilder());

			registerCommand(dispatcher, root, RestrainCommand.getBuilder());
			registerCommand(dispatcher, root, LegsTyingCommand.getBuilder());
			registerCommand(dispatcher, root, UntieCommand.getBuilder());
			registerCommand(dispatcher, root, HelplessCommand.getBuilder());
			registerCommand(dispatcher, root, MeCommand.getBuilder());
			registerCommand(dispatcher, root, GagTextStyleCommand.getBuilder());


			registerCommand(dispatcher, root, AdjustCommand.getBuilder());

			registerCommand(dispatcher, root, TakeOffCommand.getBuilder());
			registerCommand(dispatcher, root, ReloadGagScriptsCommand.getBuilder());
			registerCommand(dispatcher, root, ReloadToolPropertiesCommand.getBuilder());
			registerCommand(dispatcher, root, TalkAreaCommand.getBuilder());

			registerCommand(dispatcher, root, ArmBindStyleCommand.getBuilder());

			registerCommand(dispatcher, root, TiedArmorVisibilityCommand.getBuilder());
		}
	}

	public static void registerCommand(CommandDispatcher<CommandSourceStack> dispatcher, String root, LiteralArgumentBuilder<CommandSourceStack> builder)
	{
		if(root.isEmpty())
		{
			dispatcher.register(builder);
		}
		else
		{
			// A new root node is built for every call. Since the dispatcher merges same-named
			// nodes, all trees for one prefix share one prefix node.
			dispatcher.register(Commands.m_82127_(root).then(builder));
		}
	}

	/**
	 * Returns 1 so callers can send the error and return its value in one statement.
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
