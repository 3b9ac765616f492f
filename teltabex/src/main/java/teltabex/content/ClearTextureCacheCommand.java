/*
 * Builds the clearTextureCache command. It releases every ResourceLocation in
 * SkinTextures.textures through f_90987_.m_118513_ and then empties that map. It then deletes
 * files whose names are 40 hex digits from the directory at m_91109_().f_118808_ and from its
 * direct subdirectories. When that directory is missing, only a no_directory error is sent and
 * nothing is released. The command returns 1 in both branches.
 */
package teltabex.content;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public class ClearTextureCacheCommand
{

	/**
	 * Matches only a whole name of exactly 40 hex digits in either case. A name such as "<40 hex
	 * digits>.png" does not match because of the anchors and the extension.
	 */
	private static final Pattern SHA1_PATTERN = Pattern.compile("^[a-fA-F0-9]{40}$");


	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		dispatcher.register(getBuilder());
	}


	public static LiteralArgumentBuilder<CommandSourceStack> getBuilder()
	{
		return
		Commands.m_82127_("clearTextureCache")
		.executes
		(
			context ->
			{
				File location = Minecraft.m_91087_().m_91109_().f_118808_;

				if (location.exists() && location.isDirectory())
				{
					// A failure on one entry is swallowed, so the remaining entries are still
					// released and the map is still cleared afterwards.
					for(ResourceLocation resourceLocation : SkinTextures.textures.values())
					{
						try
						{
							Minecraft.m_91087_().f_90987_.m_118513_(resourceLocation);
						}
						catch(Exception ignore)
						{

						}
					}
					SkinTextures.textures.clear();

					try
					{
						if(false)
						{
							throw (IOException) null;
						}
						deleteSkins(location);
					}
					catch(IOException e)
					{
						context.getSource().m_81352_(new TranslatableComponent("command.clear_skin_cache.error"));
					}
					context.getSource().m_81354_(new TranslatableComponent("command.clear_skin_cache.success"), false);
				}
				else
				{
					context.getSource().m_81352_((new TranslatableComponent("command.clear_skin_cache.no_directory")));
				}
				return 1;
			}
		);
	}

	/**
	 * Goes at most one level deep. Matching top-level files are deleted. In each subdirectory,
	 * matching files are deleted and the subdirectory is removed if it is then empty. Deeper
	 * folders and non-matching names are left alone.
	 */
	public static void deleteSkins(File directory)
	{
		File[] files = directory.listFiles();
		if (files != null)
		{
			for (File file : files)
			{
				if (file.isFile() && SHA1_PATTERN.matcher(file.getName()).matches())
				{
					file.delete();
				}
				else if (file.isDirectory())
				{
					File[] subFiles = file.listFiles();
					if (subFiles != null)
					{
						for (File subFile : subFiles)
						{
							if (subFile.isFile() && SHA1_PATTERN.matcher(subFile.getName()).matches())
							{
								subFile.delete();
							}
						}
						// The directory is listed again after the deletions, so a folder that
						// still holds other files or nested folders is kept.
						if (file.listFiles().length == 0)
						{
							file.delete();
						}
					}
				}
			}
		}
	}

}
