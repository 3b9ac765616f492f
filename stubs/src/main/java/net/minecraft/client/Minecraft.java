// Stand-in for Minecraft's client (not served here): plain, holds what it is given; a tick ticks the level, a click goes to its
// game mode, and the host that runs it draws each frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.io.File;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.gui.ForgeIngameGui;

public class Minecraft
{
	private static Minecraft instance;
	public TextureManager f_90987_ = new TextureManager();
	public final Font f_91062_ = new Font();
	public final Gui f_91065_;
	public Options f_91066_ = new Options();
	public MultiPlayerGameMode f_91072_;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Entity f_91076_;
	public HitResult f_91077_;
	public Screen f_91080_;
	private final Window window = new Window();
	/** Minecraft keeps its skins in assets/skins of its game folder; the host's game folder is target/run under the working folder. */
	private final SkinManager skinManager = new SkinManager(new File("target/run/assets/skins"));
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
	private final SoundManager soundManager = new SoundManager();
	private final Runnable onResourcesLoading;
	private final Runnable onResourcesLoaded;

	/** As Minecraft starts: once its resources are loaded, the title screen opens. */
	public Minecraft()
	{
		instance = this;
		f_91065_ = new ForgeIngameGui(this);
		onResourcesLoading = () -> {};
		onResourcesLoaded = () -> this.setScreen(new TitleScreen(true));
		onResourcesLoaded.run();
	}

	public static Minecraft m_91087_() { return instance; }
	public boolean m_91104_() { return false; }
	public SkinManager m_91109_() { return skinManager; }
	public SoundManager m_91106_() { return soundManager; }
	public void m_91152_(Screen screen) { setScreen(screen); }
	public void setScreen(Screen screen)
	{
		f_91080_ = screen;
		if(screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}
	public Window m_91268_() { return window; }
	public EntityModelSet m_167973_() { return entityModels; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
	public float m_91296_() { return 0; }
	/** One tick a frame. */
	public float m_91297_() { return 1; }
	public void tick() { if(f_91073_ != null) f_91073_.m_104804_(); }
	/** One frame: one tick; the host draws it. */
	public void runTick(boolean renderLevel) { tick(); }
	/** A left-click: the game mode attacks the entity under the crosshair. */
	public boolean startAttack()
	{
		if(!(f_91077_ instanceof EntityHitResult hit)) return false;
		f_91072_.m_105223_(f_91074_, hit.m_82443_());
		return true;
	}
	public void continueAttack(boolean leftClick) {}
	/** A right-click: the game mode interacts with the entity under the crosshair, or else uses the held item (the host's game mode tries each hand). */
	public void startUseItem()
	{
		if(f_91077_ instanceof EntityHitResult hit) f_91072_.m_105226_(f_91074_, hit.m_82443_(), InteractionHand.MAIN_HAND);
		else f_91072_.m_105235_(f_91074_, f_91073_, InteractionHand.MAIN_HAND);
	}
}
