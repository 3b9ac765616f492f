// Stand-in for Minecraft's client (not served here): plain, holds what it is given; nothing renders or ticks by itself.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

public class Minecraft
{
	private static Minecraft instance;
	public TextureManager f_90987_ = new TextureManager();
	public final Font f_91062_ = new Font();
	public Options f_91066_ = new Options();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Entity f_91076_;
	public HitResult f_91077_;
	private final Window window = new Window();
	private final SkinManager skinManager = new SkinManager(null);
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final Runnable onResourcesLoading;
	private final Runnable onResourcesLoaded;

	public Minecraft()
	{
		instance = this;
		onResourcesLoading = () -> {};
		onResourcesLoaded = () -> this.setScreen(new TitleScreen(true));
	}

	public static Minecraft m_91087_() { return instance; }
	public boolean m_91104_() { return false; }
	public SkinManager m_91109_() { return skinManager; }
	public void m_91152_(Screen screen) { setScreen(screen); }
	public void setScreen(Screen screen)
	{
		if(screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}
	public Window m_91268_() { return window; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
	public float m_91296_() { return 0; }
	public float m_91297_() { return 0; }
	public void tick() {}
	public void runTick(boolean renderLevel) {}
	public boolean startAttack() { return false; }
	public void continueAttack(boolean leftClick) {}
	public void startUseItem() {}
}
