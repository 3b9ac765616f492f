// Stand-in for Minecraft's SkinManager (not served here): plain, stores its skins folder.
package net.minecraft.client.resources;

import java.io.File;

public class SkinManager
{
	public final File f_118808_;

	public SkinManager(File skinsDirectory) { this.f_118808_ = skinsDirectory; }
}
