// Stand-in for Minecraft's TitleScreen (not served here): plain, holds the panorama and logo locations.
package net.minecraft.client.gui.screens;

import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public class TitleScreen extends Screen
{
	public static final CubeMap f_96716_ = new CubeMap(new ResourceLocation("textures/gui/title/background/panorama"));
	public static final ResourceLocation f_96723_ = new ResourceLocation("textures/gui/title/minecraft.png");
	public static final ResourceLocation f_96724_ = new ResourceLocation("textures/gui/title/edition.png");
	public final PanoramaRenderer f_96729_ = new PanoramaRenderer(f_96716_);

	public TitleScreen() { this(false); }
	/**
	 * The fading flag is ignored; Minecraft keeps it to fade the screen in.
	 */
	public TitleScreen(boolean fading)
	{
		super(new TranslatableComponent("narrator.screen.title"));
	}
}
