// Stand-in for Minecraft's game client in singleplayer: one player's client beside the integrated server (Server), as the
// client start of the host runs it. The console drives its keys, aim, mouse wheel and ticks and prints what it shows.
package standin.host;

import java.io.PrintStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.KeyboardInput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.network.simple.SimpleChannel;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

class Client
{
	/** Minecraft's 20 ticks a second: each game tick is one frame, so the client runs at 20 frames a second. */
	private static final long TICK_MILLIS = 50;

	private final Server server;
	private final PrintStream out;
	private final Minecraft minecraft;
	/** The client command dispatcher, filled by RegisterClientCommandsEvent when the local player joins. */
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	/** The client's copy of each player on the server, by UUID. */
	private final Map<UUID, AbstractClientPlayer> players = new LinkedHashMap<>();
	private UUID localId;
	private ClientPacketListener connection;
	private String aimedAt;
	private long lastTick;
	private List<ResourceLocation> hudTextures = List.of();

	/**
	 * As Minecraft starts: its screen opens, the mods register their model layer definitions, the game's model set takes them, the
	 * entity renderers are built (baking their layers) and the mods add their render layers; a first frame with no player.
	 */
	Client(Server server, PrintStream out)
	{
		this.server = server;
		this.out = out;
		SimpleChannel.clientPlayer = null;
		SoundEngine.lastPlayed = null;
		minecraft = new Minecraft();
		loadModelLayers();
		Server.postOnModBuses(new EntityRenderersEvent.RegisterLayerDefinitions());
		minecraft.m_167973_().onResourceManagerReload(null);
		minecraft.m_91290_().onResourceManagerReload(null);
		Server.postOnModBuses(new EntityRenderersEvent.AddLayers());
		KeyMapping.f_90809_.values().forEach(key -> { key.m_7249_(false); while(key.m_90859_()); });
		frame();
	}

	/** As the login on the client: the first player to join is this client's, and gets its level, its input and the client commands. */
	boolean joining(ServerPlayer player)
	{
		if(localId != null) return false;
		localId = player.m_142081_();
		SimpleChannel.clientPlayer = player;
		ClientLevel level = new ClientLevel();
		String name = player.m_6302_();
		LocalPlayer local = new LocalPlayer(level, player.m_36316_())
		{
			@Override public void m_6352_(Component message, UUID sender) { out.println("[to " + name + "] " + Server.text(message)); }
		};
		local.f_108618_ = new KeyboardInput(minecraft.f_91066_);
		connection = new ClientPacketListener(level);
		minecraft.f_91073_ = level;
		minecraft.f_91074_ = local;
		minecraft.f_91076_ = local;
		minecraft.f_91072_ = new GameMode();
		minecraft.m_91152_(null);
		MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
		return true;
	}

	/** As the game, whose own model layers are loaded by the time mods register layer definitions (ModelLayersMix adds the mod's two there). */
	private static void loadModelLayers()
	{
		try { MethodHandles.lookup().ensureInitialized(ModelLayers.class); }
		catch(IllegalAccessException e) { throw new IllegalStateException(e); }
	}

	/** As the client's packet listener for a chat line to this client's player: Forge's ClientChatReceivedEvent first; true when a handler cancelled it. */
	boolean chatCancelled(ServerPlayer to, Component message, UUID sender)
	{
		return to.m_142081_().equals(localId) && MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(message, sender));
	}

	/** As the client's packet listener: what the server sends this client's player (sounds, leash links). */
	void receive(Packet<?> packet)
	{
		if(minecraft.f_91073_ == null) return;
		if(packet instanceof ClientboundSoundPacket sound)
			minecraft.f_91073_.m_6263_(minecraft.f_91074_, sound.x(), sound.y(), sound.z(), sound.sound(), sound.source(), sound.volume(), sound.pitch());
		if(packet instanceof ClientboundSetEntityLinkPacket link) connection.handleEntityLinkPacket(link);
	}

	/**
	 * As the server's tracking packets and Curios' sync: each player on the server gets a copy in the client's level, with
	 * the server's position, synced data, equipment, effects, sneaking, vehicle and worn curios.
	 */
	void sync()
	{
		ClientLevel level = minecraft.f_91073_;
		if(localId == null || level == null) return;
		ServerPlayer local = server.player(localId);
		SimpleChannel.clientPlayer = local;
		for(ServerPlayer player : server.players())
		{
			AbstractClientPlayer copy = players.get(player.m_142081_());
			if(copy == null)
			{
				copy = player.m_142081_().equals(localId) ? minecraft.f_91074_ : new RemotePlayer(level, player.m_36316_());
				players.put(player.m_142081_(), copy);
				copy.m_20234_(player.m_142049_());
				level.m_7967_(copy);
				MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(copy, level));
			}
			mirror(player, copy);
		}
		players.entrySet().removeIf(entry -> {
			if(server.player(entry.getKey()) != null) return false;
			entry.getValue().m_146870_();
			MinecraftForge.EVENT_BUS.post(new EntityLeaveWorldEvent(entry.getValue(), level));
			return true;
		});
	}

	private void mirror(ServerPlayer player, AbstractClientPlayer copy)
	{
		copy.m_20234_(player.m_142049_());
		copy.m_19890_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		copy.f_19804_.m_135356_(player.f_19804_.m_135378_());
		for(EquipmentSlot slot : EquipmentSlot.values()) copy.m_8061_(slot, player.m_6844_(slot).m_41777_());
		copy.m_21219_();
		for(MobEffectInstance effect : player.m_21220_()) copy.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), false, true, true));
		if(copy != minecraft.f_91074_) copy.m_20260_(player.m_6144_());
		pushed(player, copy);
		Entity vehicle = player.m_20202_() == null ? null : players.get(player.m_20202_().m_142081_());
		if(vehicle != copy.m_20202_())
		{
			if(vehicle == null) copy.m_8127_();
			else copy.m_7998_(vehicle, true);
		}
		CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(worn -> CuriosApi.getCuriosHelper().getCuriosHandler(copy).ifPresent(shown -> worn.getCurios().forEach((id, stacks) -> {
			IDynamicStackHandler to = shown.getCurios().get(id).getStacks();
			for(int i = 0; i < stacks.getStacks().getSlots(); i++) to.setStackInSlot(i, stacks.getStacks().getStackInSlot(i).m_41777_());
		})));
	}

	/** As ServerEntity's motion packet: a push the server gave a player (hurtMarked) reaches the client's copy of it, which holds the motion. */
	private static void pushed(ServerPlayer player, AbstractClientPlayer copy)
	{
		if(!player.f_19864_) return;
		player.f_19864_ = false;
		copy.m_20256_(player.m_20184_());
	}

	/**
	 * N game ticks as singleplayer runs them, 20 a second: the client's frame and tick (its keys and its level's
	 * entities), the frame drawn, then the integrated server's tick, whose changes the client then receives.
	 */
	void ticks(int count)
	{
		for(int i = 0; i < count; i++)
		{
			long wait = lastTick + TICK_MILLIS - System.currentTimeMillis();
			if(wait > 0)
			{
				try { Thread.sleep(wait); }
				catch(InterruptedException e) { Thread.currentThread().interrupt(); return; }
			}
			lastTick = System.currentTimeMillis();
			frame();
			ServerPlayer local = localId == null ? null : server.player(localId);
			// As LocalPlayer.sendPosition: the server hears when the player starts or stops sneaking.
			if(local != null && minecraft.f_91074_ != null) local.m_20260_(minecraft.f_91074_.m_6144_());
			server.tick(1);
			sync();
		}
	}

	/** One frame: the crosshair picks its target, Minecraft runs its tick, then draws the HUD and the open screen. */
	private void frame()
	{
		Entity aimed = aimedAt == null ? null : players.values().stream().filter(player -> player.m_6302_().equals(aimedAt) && !player.isRemoved()).findFirst().orElse(null);
		minecraft.f_91077_ = aimed == null ? null : new EntityHitResult(aimed);
		minecraft.runTick(true);
		GuiComponent.blitTextures.clear();
		if(minecraft.f_91073_ != null) minecraft.f_91065_.m_93030_(new PoseStack(), 1);
		hudTextures = new ArrayList<>(GuiComponent.blitTextures);
		screenLines();
	}

	/** What the open screen draws, or null when none is open. */
	private List<String> screenLines()
	{
		Screen screen = minecraft.f_91080_;
		if(screen == null) return null;
		GuiComponent.drawnText.clear();
		screen.m_6305_(new PoseStack(), 0, 0, 1);
		return new ArrayList<>(GuiComponent.drawnText);
	}

	/** Handles a console line of the client, or returns false when the line is not one. */
	boolean handle(String[] words)
	{
		String rest = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
		switch(words[0])
		{
			case "ctick" -> ticks(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "key" -> key(words);
			case "aim" -> { if(rest.isEmpty() || server.player(rest, true) != null) aimedAt = rest.isEmpty() ? null : rest; }
			case "scroll" -> scroll(Double.parseDouble(rest));
			case "ride" -> ride(rest);
			case "client" -> print();
			case "escape" -> escape();
			default -> { return false; }
		}
		return true;
	}

	/** key NAME[+NAME...] [TICKS]: the keys go down (one press each), the game runs TICKS ticks (1 unless given), the keys come up. */
	private void key(String[] words)
	{
		if(words.length < 2) { out.println("error: key NAME[+NAME...] [TICKS]"); return; }
		List<KeyMapping> keys = new ArrayList<>();
		for(String name : words[1].split("\\+"))
		{
			KeyMapping key = KeyMapping.f_90809_.values().stream().filter(mapping -> mapping.m_90860_().endsWith("." + name)).findFirst().orElse(null);
			if(key == null)
			{
				out.println("error: no key named '" + name + "'; keys: " + KeyMapping.f_90809_.keySet().stream().map(mapping -> mapping.substring(mapping.lastIndexOf('.') + 1)).collect(Collectors.joining(", ")));
				return;
			}
			keys.add(key);
		}
		keys.forEach(key -> { key.m_7249_(true); key.click(); });
		try { ticks(words.length > 2 ? Integer.parseInt(words[2]) : 1); }
		finally { keys.forEach(key -> key.m_7249_(false)); }
	}

	/** As the mouse handler: with no screen open, the wheel goes to Forge's MouseScrollEvent first (the host has no hotbar to turn). */
	private void scroll(double delta)
	{
		if(minecraft.f_91080_ == null && minecraft.f_91074_ != null) MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollEvent(delta));
	}

	/** As using a vehicle: the server's copy of the local player starts riding the target. */
	private void ride(String name)
	{
		ServerPlayer local = localId == null ? null : server.player(localId);
		ServerPlayer vehicle = server.player(name, true);
		if(local == null) out.println("error: no local player has joined");
		else if(vehicle != null) local.m_7998_(vehicle, false);
	}

	/** As the local player types it: a /command goes to the client command dispatcher first, and only when that knows no such command, to the server. */
	void chat(ServerPlayer player, String line)
	{
		if(player.m_142081_().equals(localId) && line.startsWith("/"))
		{
			LocalPlayer local = minecraft.f_91074_;
			CommandSourceStack source = new CommandSourceStack(local, local.m_20182_(), Vec2.f_82462_, null, player.m_8088_(), local.m_6302_(), local.getDisplayName(), null, local);
			try
			{
				commands.execute(line.substring(1), source);
				return;
			}
			catch(CommandSyntaxException e)
			{
				if(!e.getMessage().equals("Unknown command") && !e.getMessage().equals("Incorrect argument for command"))
				{
					source.m_81352_(new TextComponent(e.getMessage()));
					return;
				}
			}
		}
		player.f_8906_.handleChat(new ServerboundChatPacket(line));
	}

	/** The `client` line: what this client shows and holds. */
	private void print()
	{
		LocalPlayer local = minecraft.f_91074_;
		List<String> screen = screenLines();
		out.println("client of " + (local == null ? "no player yet" : local.m_6302_()) + ", screen: " + (screen == null ? "none" : minecraft.f_91080_.getClass().getSimpleName() + " " + screen));
		if(local != null)
		{
			Input input = local.f_108618_;
			out.println("  aim: " + (minecraft.f_91077_ instanceof EntityHitResult hit ? hit.m_82443_().m_6302_() : "nothing"));
			out.println("  input: forward " + input.f_108567_ + ", left " + input.f_108566_ + ", jumping " + input.f_108572_ + ", sneaking " + input.f_108573_);
			for(AbstractClientPlayer player : players.values())
				out.println("  " + player.m_6302_() + ": pose " + player.getPose() + ", eye height " + player.getEyeHeight() + ", sneaking " + player.m_6144_() + ", riding " + name(player.m_20202_())
					+ ", leash holder " + name(ModState.leashHolder(player)) + ", " + ModState.animation(player) + ", wears " + worn(player)
					+ (player.m_21211_().m_41619_() ? "" : ", using " + player.m_21211_()));
		}
		out.println("  motion: " + motions());
		out.println("  tying bars: " + ModState.tyingBars());
		out.println("  minigame: " + ModState.minigame());
		out.println("  gamerules: " + ModState.gamerules());
		Map<ResourceLocation, Integer> drawn = new LinkedHashMap<>();
		hudTextures.forEach(texture -> drawn.merge(texture, 1, Integer::sum));
		out.println("  hud: " + (drawn.isEmpty() ? "nothing" : drawn.entrySet().stream().map(entry -> entry.getKey() + " x" + entry.getValue()).collect(Collectors.joining(", "))));
		SoundInstance sound = SoundEngine.lastPlayed;
		out.println("  last sound: " + (sound == null ? "none" : sound.m_7904_() + " volume " + sound.m_7769_() + " pitch " + sound.m_7783_()));
		out.println("  model layers: " + minecraft.m_167973_().baked.entrySet().stream().map(layer -> layer.getKey() + " (" + layer.getValue() + ")").collect(Collectors.joining(", ")));
	}

	/** Each player whose copy holds a motion (a push), in blocks a tick; the stand-ins have no physics, so it stays until the next. */
	private String motions()
	{
		String moving = players.values().stream().map(player -> {
			Vec3 motion = player.m_20184_();
			return motion.f_82479_ == 0 && motion.f_82480_ == 0 && motion.f_82481_ == 0 ? "" : String.format("%s (%.2f, %.2f, %.2f)", player.m_6302_(), motion.f_82479_, motion.f_82480_, motion.f_82481_);
		}).filter(text -> !text.isEmpty()).collect(Collectors.joining(", "));
		return moving.isEmpty() ? "none" : moving;
	}

	private static String name(Entity entity) { return entity == null ? "nothing" : entity.m_6302_(); }

	/** The curios the client sees a player wear. */
	private static List<String> worn(Player player)
	{
		List<String> worn = new ArrayList<>();
		CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> handler.getCurios().forEach((id, stacks) -> {
			for(int i = 0; i < stacks.getStacks().getSlots(); i++)
				if(!stacks.getStacks().getStackInSlot(i).m_41619_()) worn.add(id + " " + stacks.getStacks().getStackInSlot(i).m_41720_().getRegistryName());
		}));
		return worn;
	}

	// The local player's clicks, Escape, and leaving.

	/** As the game's game mode: each click the client lets through goes to the server, as the server handles its packet. */
	private class GameMode extends MultiPlayerGameMode
	{
		@Override public void m_105223_(Player player, Entity target) { server.player(localId).m_5706_(server.player(target.m_142081_())); }
		@Override public void m_105226_(Player player, Entity target, InteractionHand hand) { server.use(server.player(localId), server.player(target.m_142081_())); }
		@Override public void m_105235_(Player player, Level level, InteractionHand hand) { server.use(server.player(localId)); }
	}

	/**
	 * The local player's right-click on the target (or on nothing when null): the crosshair goes there and the client's
	 * startUseItem runs first, as in the game, whose game mode then sends it to the server. False for any other player.
	 */
	boolean use(ServerPlayer player, ServerPlayer target)
	{
		if(!aimAt(player, target)) return false;
		minecraft.startUseItem();
		return true;
	}

	/** The local player's left-click on the target, through the client's startAttack first, as use. False for any other player. */
	boolean attack(ServerPlayer player, ServerPlayer target)
	{
		if(!aimAt(player, target)) return false;
		minecraft.startAttack();
		return true;
	}

	private boolean aimAt(ServerPlayer player, ServerPlayer target)
	{
		if(!player.m_142081_().equals(localId)) return false;
		aimedAt = target == null ? null : target.m_6302_();
		minecraft.f_91077_ = target == null ? null : new EntityHitResult(players.get(target.m_142081_()));
		return true;
	}

	/** As Minecraft's keyboard handler: Escape closes the open screen (Screen.onClose). */
	private void escape()
	{
		if(minecraft.f_91080_ != null) minecraft.f_91080_.m_7379_();
	}

	/**
	 * As the local player leaves (Minecraft.clearLevel): the client drops its game
	 * mode, level and player and shows the title screen; the next player to join is the local player.
	 */
	void leaving(ServerPlayer player)
	{
		if(!player.m_142081_().equals(localId)) return;
		minecraft.f_91072_ = null;
		minecraft.m_91152_(new TitleScreen());
		minecraft.f_91073_ = null;
		minecraft.f_91074_ = null;
		minecraft.f_91076_ = null;
		minecraft.f_91077_ = null;
		players.clear();
		localId = null;
		aimedAt = null;
		SimpleChannel.clientPlayer = null;
	}

	/**
	 * The mod's client state, for the `client` line only: the host is built without the mod, so it reads these by name
	 * (BondageClientState's tying bars, ArrowMinigame, the client's cache of gamerule values, PlayerAnimations, the leash
	 * holder its player leash hook keeps).
	 */
	private static class ModState
	{
		private static final String CONTENT = "teltabex.content.";

		static String tyingBars()
		{
			Map<?, ?> bars = (Map<?, ?>) get(null, CONTENT + "BondageClientState", "tyingBars");
			return bars.isEmpty() ? "none" : bars.values().stream().map(bar -> get(bar, null, "entityName") + " " + get(bar, null, "tyingType") + " " + get(bar, null, "tyingBarProgress")).collect(Collectors.joining(", "));
		}

		/** Running or not, each arrow with its place (1 where it comes in, 0.5 the circle), the arrows in the hit window, the hits, the circle's colour. */
		static String minigame()
		{
			String game = CONTENT + "ArrowMinigame";
			if(!(Boolean) call(game, "isIsRunning")) return "not running";
			float window = (Float) get(null, game, "keyPressThreshold");
			List<String> arrows = new ArrayList<>(), shown = new ArrayList<>();
			int hits = 0;
			for(Object arrow : (List<?>) get(null, game, "arrows"))
			{
				float position = (Float) get(arrow, null, "position");
				boolean hit = (Boolean) get(arrow, null, "isRemoved");
				arrows.add(get(arrow, null, "arrowDirection") + String.format(" %.3f", position) + (hit ? " hit" : (Boolean) get(arrow, null, "isSkipped") ? " missed" : ""));
				if(hit) hits++;
				else if(Math.abs(0.5 - position) < window) shown.add(String.valueOf(get(arrow, null, "arrowDirection")));
			}
			return "running, arrows " + arrows + ", shown " + (shown.isEmpty() ? "none" : String.join(" ", shown)) + ", hits " + hits + ", circle " + ((Integer) get(null, game, "currentLastIndex") == 5 ? "red" : "plain");
		}

		static String gamerules()
		{
			return new TreeMap<>((Map<?, ?>) get(null, "com.dev.am.mod.gamerule.Gamerules", "gameruleValuesClient")).toString();
		}

		/** The leash holder the mod's leash hook on players gives. */
		static Entity leashHolder(Player player)
		{
			try { return (Entity) player.getClass().getMethod("abduction$getLeashHolder").invoke(player); }
			catch(ReflectiveOperationException e) { throw new IllegalStateException(e); }
		}

		static String animation(Player player)
		{
			Object state = call(CONTENT + "PlayerAnimations", "getAnimationState", player);
			return "animation " + name(get(state, null, "definition")) + ", struggle " + name(get(state, null, "struggle"));
		}

		private static String name(Object definition)
		{
			Object animation = definition == null ? null : get(definition, null, "animation");
			return animation == null ? "none" : animation.toString();
		}

		/** The field, declared by the class or one it extends (a StringAnimation's animation is its AnimationDefinition's). */
		private static Object get(Object owner, String className, String field)
		{
			try
			{
				Class<?> type = owner == null ? type(className) : owner.getClass();
				while(type.getSuperclass() != null && Arrays.stream(type.getDeclaredFields()).noneMatch(declared -> declared.getName().equals(field))) type = type.getSuperclass();
				Field found = type.getDeclaredField(field);
				found.setAccessible(true);
				return found.get(owner);
			}
			catch(ReflectiveOperationException e) { throw new IllegalStateException(e); }
		}

		private static Object call(String className, String method, Object... args)
		{
			try
			{
				return Arrays.stream(type(className).getMethods()).filter(found -> found.getName().equals(method)).findFirst().orElseThrow().invoke(null, args);
			}
			catch(ReflectiveOperationException e) { throw new IllegalStateException(e); }
		}

		private static Class<?> type(String name) throws ClassNotFoundException { return Class.forName(name, true, Client.class.getClassLoader()); }
	}
}
