// Stand-in for Forge's mod loader and a Minecraft server, dedicated or integrated beside one player's client (Client):
// loads the mods once per JVM, then serves one session of console lines (see GUIDE "The start") and prints what the game would show.
package standin.host;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.EffectCommand;
import net.minecraft.server.commands.GameRuleCommand;
import net.minecraft.server.commands.KillCommand;
import net.minecraft.server.commands.PublishCommand;
import net.minecraft.server.commands.TeleportCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.AutomaticEventSubscriber;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import top.theillusivec4.curios.Curios;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class Server
{
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;", SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final AABB EVERYWHERE = new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7);
	/** Minecraft's own en_us lines that the console shows; each mod's assets/<id>/lang/en_us.json adds its own. */
	private static final Map<String, String> LANG = new HashMap<>(Map.of(
		"chat.type.text", "<%s> %s",
		"chat.type.emote", "* %s %s",
		"multiplayer.player.joined", "%s joined the game",
		"commands.op.success", "Made %s a server operator",
		"commands.gamerule.set", "Gamerule %s is now set to: %s",
		"commands.gamerule.query", "Gamerule %s is currently set to: %s",
		"commands.teleport.success.location.single", "Teleported %s to %s, %s, %s",
		"commands.teleport.success.location.multiple", "Teleported %s entities to %s, %s, %s",
		"commands.kill.success.single", "Killed %s",
		"commands.kill.success.multiple", "Killed %s entities"));
	static { LANG.put("multiplayer.player.left", "%s left the game"); }
	static { LANG.put("commands.publish.success", "Multiplayer game is now hosted on port %s"); }
	static { LANG.putAll(Map.of("commands.effect.give.success.single", "Applied effect %s to %s", "commands.effect.give.success.multiple", "Applied effect %s to %s targets", "effect.minecraft.hunger", "Hunger")); }
	private static List<Path> modRoots;
	private static final List<IEventBus> modBuses = new ArrayList<>();

	private final PrintStream out;
	private final Set<String> ops = new HashSet<>();
	private final MinecraftServer server;
	private final ServerLevel level;
	private final CommandSourceStack console;
	/** The client start's game client; null on a dedicated server. */
	private final Client client;

	public static void run(InputStream in, PrintStream out, boolean client) throws Exception
	{
		loadMods(client);
		Server session = new Server(out, client);
		BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for(String line; (line = lines.readLine()) != null && !line.trim().equals("stop");)
		{
			try
			{
				if(!line.isBlank()) session.handle(line.trim());
				session.respawnTheDead();
				if(session.client != null) session.client.sync();
			}
			catch(RuntimeException | LinkageError e)
			{
				Throwable cause = e;
				while(cause.getCause() != null) cause = cause.getCause();
				// Where the game or mod went wrong: the first frame outside the JDK.
				out.println("error: " + cause + Arrays.stream(cause.getStackTrace()).filter(frame -> !frame.getClassName().startsWith("java.")).findFirst().map(frame -> " at " + frame).orElse(""));
			}
		}
		out.println("Stopping the server");
	}

	/**
	 * Forge's gather phase: builds each mod (a class-path root holding META-INF/mods.toml) with its
	 * bus and the subscribers of the side ("DEDICATED_SERVER", or "CLIENT" for the client start and a data run), then
	 * fires the registry events.
	 */
	static List<IEventBus> gatherMods(String side) throws Exception
	{
		List<Path> roots = new ArrayList<>();
		for(URL url : ((URLClassLoader) Server.class.getClassLoader()).getURLs())
		{
			Path path = Path.of(url.toURI());
			Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
			if(Files.exists(root.resolve("META-INF/mods.toml"))) roots.add(root);
		}
		List<IEventBus> buses = modBuses;
		for(Path root : roots)
		{
			listMods(root);
			String modClass = null, modId = null;
			List<String> subscribers = new ArrayList<>();
			for(Path file : files(root))
			{
				if(!file.toString().endsWith(".class")) continue;
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
				for(AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations)
				{
					if(annotation.desc.equals(MOD)) { modClass = node.name; modId = (String) value(annotation, "value"); }
					// A subscriber is loaded only on the sides it names (both when it names none).
					if(annotation.desc.equals(SUBSCRIBER) && (!(value(annotation, "value") instanceof List<?> sides) || sides.stream().anyMatch(dist -> ((String[]) dist)[1].equals(side))))
						subscribers.add(node.name);
				}
			}
			if(modClass == null) continue;
			IEventBus modBus = new EventBus();
			buses.add(modBus);
			FMLJavaModLoadingContext.modEventBus = modBus;
			ModLoadingContext.activeNamespace = modId;
			ClassLoader loader = Server.class.getClassLoader();
			Class.forName(modClass.replace('/', '.'), true, loader).getConstructor().newInstance();
			subscribers.sort(null);
			for(String subscriber : subscribers) AutomaticEventSubscriber.inject(Class.forName(subscriber.replace('/', '.'), true, loader), modBus);
		}
		buses.forEach(ForgeRegistries::fireRegistryEvents);
		modRoots = roots;
		return buses;
	}

	/**
	 * As Forge reads a mod file's META-INF/mods.toml: each [[mods]] entry joins the ModList with its version, where
	 * "${file.jarVersion}" is the jar manifest's Implementation-Version, or "NONE" when the mod is a folder (its classes,
	 * as in a development run) or the manifest has none.
	 */
	private static void listMods(Path root) throws IOException
	{
		String jarVersion = null;
		if(root.getFileSystem() != FileSystems.getDefault() && Files.exists(root.resolve("META-INF/MANIFEST.MF")))
			try(InputStream manifest = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) { jarVersion = new Manifest(manifest).getMainAttributes().getValue("Implementation-Version"); }
		Pattern key = Pattern.compile("(?m)^\\s*(modId|version)\\s*=\\s*\"([^\"]*)\"");
		for(String entry : Files.readString(root.resolve("META-INF/mods.toml")).split("\\[\\["))
		{
			Map<String, String> values = new HashMap<>();
			for(Matcher found = key.matcher(entry); found.find();) values.putIfAbsent(found.group(1), found.group(2));
			if(entry.startsWith("mods]]") && values.size() == 2)
				ModList.MODS.put(values.get("modId"), new ModContainer(values.get("modId"), values.get("version").replace("${file.jarVersion}", jarVersion == null ? "NONE" : jarVersion)));
		}
	}

	/** As Forge does: gathers the mods of the side, then fires common setup, client setup (client side) and IMC. */
	private static synchronized void loadMods(boolean client) throws Exception
	{
		if(modRoots != null) return;
		List<IEventBus> buses = gatherMods(client ? "CLIENT" : "DEDICATED_SERVER");
		buses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		if(client) buses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
		buses.forEach(bus -> bus.post(new InterModEnqueueEvent()));
		Curios.processIMC();
		for(Path root : modRoots)
		{
			for(Path file : files(root.resolve("data/curios/tags/items")))
				for(JsonElement item : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values"))
					Curios.addTag(file.getFileName().toString().replace(".json", ""), item.getAsString());
			for(Path file : files(root.resolve("assets")))
				if(file.toString().endsWith("lang/en_us.json"))
					JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(entry -> LANG.put(entry.getKey(), entry.getValue().getAsString()));
		}
		TranslatableComponent.language = LANG;
	}

	/** Posts a lifecycle event on each mod's bus. */
	static void postOnModBuses(Event event) { modBuses.forEach(bus -> bus.post(event)); }

	/** One fresh server: a level, game rules, players, commands and the server events, as a dedicated server starts; on the client start, the client first. */
	private Server(PrintStream out, boolean client)
	{
		this.client = client ? new Client(this, out) : null;
		this.out = out;
		server = new MinecraftServer(new ModResources())
		{
			@Override public void sendMessage(Component message, UUID sender) { out.println(text(message)); }
			@Override public int m_129944_(GameProfile profile) { return ops.contains(profile.getName()) ? 4 : 0; }
		};
		server.m_129823_(new PlayerList(server)
		{
			@Override public ServerPlayer newPlayer(ServerLevel level, GameProfile profile)
			{
				return new ServerPlayer(m_7873_(), level, profile)
				{
					@Override public void sendMessage(Component message, ChatType type, UUID sender) { if(Server.this.client == null || !Server.this.client.chatCancelled(this, message, sender)) out.println((type == ChatType.GAME_INFO ? "[actionbar " : "[to ") + profile.getName() + "] " + text(message)); }
				};
			}
		});
		level = new ServerLevel(server);
		console = new CommandSourceStack(server, new Vec3(0, 0, 0), Vec2.f_82462_, level, 4, "Server", new TextComponent("Server"), server, null);
		GameRuleCommand.register(server.m_129892_().m_82094_());
		TeleportCommand.register(server.m_129892_().m_82094_());
		KillCommand.register(server.m_129892_().m_82094_());
		EffectCommand.register(server.m_129892_().m_82094_());
		if(client) PublishCommand.register(server.m_129892_().m_82094_());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		out.println("Done! Type console lines; \"stop\" ends.");
	}

	private void handle(String line)
	{
		String[] words = line.split(" +");
		String rest = line.substring(words[0].length()).trim();
		if(line.startsWith("/")) { server.m_129892_().m_82117_(console, line); return; }
		if(client != null && client.handle(words)) return;
		switch(words[0])
		{
			case "join" -> join(rest);
			case "quit" -> quit(rest);
			case "brew" -> brew(words);
			case "op" -> { ops.add(rest); server.sendMessage(new TranslatableComponent("commands.op.success", rest), Util.f_137441_); }
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "show" -> { if(words.length == 5 && words[1].equals("block")) showBlock(blockPos(words, 2)); else { ServerPlayer player = player(rest); if(player != null) show(player); } }
			default ->
			{
				ServerPlayer player = player(words[0]);
				String verb = words.length > 1 ? words[1] : "";
				if(player == null) return;
				if(rest.startsWith("/") && client != null) client.chat(player, rest);
				else if(rest.startsWith("/")) player.f_8906_.handleChat(new ServerboundChatPacket(rest));
				else if(verb.equals("say")) player.f_8906_.handleChat(new ServerboundChatPacket(rest.substring(3).trim()));
				else if(verb.equals("hold") && words.length > 2) hold(player, words[2], words.length > 3 && !words[3].equals("offhand") ? Integer.parseInt(words[3]) : 1, line.endsWith(" offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
				else if(verb.equals("use") && words.length == 6) useOn(player, blockPos(words, 2), Direction.valueOf(words[5].toUpperCase(Locale.ROOT)));
				else if(verb.equals("use") && words.length > 2) { ServerPlayer target = player(words[2]); if(target != null && (client == null || !client.use(player, target))) use(player, target); }
				else if(verb.equals("use")) { if(client == null || !client.use(player, null)) use(player); }
				else if(!blockOrAttackLine(player, verb, words)) out.println("error: unknown console line: " + line);
			}
		}
	}

	/** As PlayerList.placeNewPlayer: the join message goes out, then the player is in the list and the level, and logged in. */
	private void join(String name)
	{
		if(name.isEmpty() || name.contains(" ") || player(name, false) != null) { out.println("error: cannot join as '" + name + "'"); return; }
		ServerPlayer player = server.m_6846_().newPlayer(level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		server.m_6846_().m_11224_(player);
		// The client start's first player is its client's: what the server sends that player reaches the client.
		if(client != null && client.joining(player)) new ServerGamePacketListenerImpl(server, player) { @Override public void m_141995_(Packet<?> packet) { client.receive(packet); } };
		else new ServerGamePacketListenerImpl(server, player);
		Component joined = new TranslatableComponent("multiplayer.player.joined", player.getDisplayName()).m_130940_(ChatFormatting.YELLOW);
		server.m_6846_().broadcastMessage(joined, anyone -> joined, ChatType.SYSTEM, Util.f_137441_);
		server.m_6846_().m_11314_().add(player);
		if(!MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, level))) level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** As each dead player's client asks at once: the server respawns it, and its connection serves the new player. */
	private void respawnTheDead()
	{
		for(ServerPlayer player : List.copyOf(server.m_6846_().m_11314_()))
			if(player.m_21224_()) player.f_8906_.f_9743_ = server.m_6846_().m_11236_(player, false);
	}

	/** ITEM may end in a flat tag, as Minecraft writes one: am:white_padded_block_door{reversed:1b}. */
	private void hold(ServerPlayer player, String spec, int count, InteractionHand hand)
	{
		String id = spec.contains("{") ? spec.substring(0, spec.indexOf('{')) : spec;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if(item == null || item == Items.f_41852_) { out.println("error: unknown item " + id); return; }
		ItemStack stack = new ItemStack(item, count);
		if(spec.contains("{")) stack.m_41751_(flatTag(spec.substring(spec.indexOf('{'))));
		player.m_21008_(hand, stack);
	}

	/**
	 * As the client's right-click on an entity: each hand in turn until one acts, Forge's EntityInteract first. The client
	 * goes by its own result, which the mod's server-only hook at the return of interactOn leaves alone, so the host goes
	 * by interactOn's result before that hook: an action the main hand did stands.
	 */
	void use(ServerPlayer player, Entity target)
	{
		for(InteractionHand hand : InteractionHand.values())
		{
			if(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target))) continue;
			player.interactOn(target, hand);
			if(player.interactResultBeforeHooks.m_19077_()) return;
		}
	}

	/** As ServerPlayerGameMode.useItem: the item's use, and the hand gets the stack it returns. */
	void use(ServerPlayer player)
	{
		for(InteractionHand hand : InteractionHand.values())
		{
			ItemStack stack = player.m_21120_(hand);
			InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
			if(result.m_19095_() != stack) player.m_21008_(hand, result.m_19095_().m_41619_() ? ItemStack.f_41583_ : result.m_19095_());
			if(result.m_19089_().m_19077_()) return;
		}
	}

	/** Each tick every entity ticks; players get Forge's PlayerTickEvent before and after. */
	void tick(int count)
	{
		for(int i = 0; i < count; i++)
		{
			server.f_129766_++;
			for(Entity entity : level.m_45976_(Entity.class, EVERYWHERE))
			{
				if(entity instanceof Player player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				entity.tick();
				if(entity instanceof Player player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		}
	}

	private void show(ServerPlayer player)
	{
		out.println(player.m_6302_() + " at " + player.m_20182_() + ", permission level " + player.m_8088_() + ", tags " + player.m_19880_());
		out.println("  main hand: " + stack(player.m_21205_()));
		out.println("  off hand: " + stack(player.m_21206_()));
		out.println("  effects: " + player.m_21220_().stream().map(effect -> ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19557_()).sorted().toList());
		CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> handler.getCurios().forEach((slot, stacks) -> {
			IDynamicStackHandler slots = stacks.getStacks();
			for(int i = 0; i < slots.getSlots(); i++) out.println("  " + slot + (slots.getSlots() > 1 ? " " + i : "") + ": " + stack(slots.getStackInSlot(i)));
		}));
		CompoundTag data = new CompoundTag();
		player.addAdditionalSaveData(data);
		out.println("  data: " + data);
	}

	// Blocks, sneaking, attacks, quitting and brewing.

	/** The lines place, break, sneak and attack of a player; false for any other. */
	private boolean blockOrAttackLine(ServerPlayer player, String verb, String[] words)
	{
		if(verb.equals("place") && words.length == 5) place(player, blockPos(words, 2));
		else if(verb.equals("break") && words.length == 5) breakBlock(player, blockPos(words, 2));
		else if(verb.equals("sneak") && words.length == 3 && words[2].matches("on|off")) player.m_20260_(words[2].equals("on"));
		else if(verb.equals("attack") && words.length == 3) { ServerPlayer target = player(words[2]); if(target != null && (client == null || !client.attack(player, target))) player.m_5706_(target); }
		else return false;
		return true;
	}

	/** As the client's right-click with a block item: the click lands on the face of the spot that looks at the player, and the main hand's block goes there. */
	private void place(ServerPlayer player, BlockPos pos)
	{
		ItemStack stack = player.m_21205_();
		if(!(stack.m_41720_() instanceof BlockItem)) { out.println("error: " + player.m_6302_() + " holds no block item"); return; }
		Vec3 eye = player.m_20299_(1);
		Direction face = Direction.m_122372_(eye.f_82479_ - pos.m_123341_() - 0.5, eye.f_82480_ - pos.m_123342_() - 0.5, eye.f_82481_ - pos.m_123343_() - 0.5);
		BlockPos clicked = pos.m_121945_(face.m_122424_());
		stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, hit(clicked, face)));
	}

	/**
	 * As the client's right-click on a block face, with ServerPlayerGameMode.useItemOn for each hand: the block's use
	 * (skipped while sneaking with an item that doesn't let the click through), then the held item's useOn. The off
	 * hand follows only an empty main hand whose click did nothing: past a held item the client goes by its own result.
	 */
	private void useOn(ServerPlayer player, BlockPos pos, Direction face)
	{
		BlockHitResult hit = hit(pos, face);
		for(InteractionHand hand : InteractionHand.values())
		{
			ItemStack stack = player.m_21120_(hand);
			boolean bypass = Stream.of(player.m_21205_(), player.m_21206_()).allMatch(held -> held.m_41619_() || held.m_41720_().doesSneakBypassUse(held, level, pos, player));
			InteractionResult result = !player.m_6144_() || bypass ? level.m_8055_(pos).m_60664_(level, player, hand, hit) : InteractionResult.PASS;
			if(!result.m_19077_() && !stack.m_41619_()) result = stack.m_41720_().m_6225_(new UseOnContext(level, player, hand, stack, hit));
			if(result.m_19077_() || !stack.m_41619_()) return;
		}
	}

	/** As ServerPlayerGameMode.destroyBlock: the block hears that the player breaks it, then goes, dropping what it drops (not in creative). */
	private void breakBlock(ServerPlayer player, BlockPos pos)
	{
		BlockState state = level.m_8055_(pos);
		if(state.m_60795_()) { out.println("error: no block at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_()); return; }
		List<ItemEntity> before = level.m_45976_(ItemEntity.class, EVERYWHERE);
		state.m_60734_().m_5707_(level, pos, state, player);
		level.m_46961_(pos, !player.m_150110_().f_35937_);
		List<String> drops = level.m_45976_(ItemEntity.class, EVERYWHERE).stream().filter(item -> !before.contains(item)).map(item -> stack(item.m_32055_())).toList();
		out.println(player.m_6302_() + " broke " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + ", drops " + drops);
	}

	private void showBlock(BlockPos pos)
	{
		BlockState state = level.m_8055_(pos);
		out.println("block at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + ": " + state + ", hardness " + state.m_60800_(level, pos));
		VoxelShape shape = state.m_60808_(level, pos);
		// In sixteenths of the block, as the mod writes its shapes.
		if(shape != null) out.println("  shape: " + shape.m_83299_().stream().map(box -> pixels(box.f_82288_, box.f_82289_, box.f_82290_) + "-" + pixels(box.f_82291_, box.f_82292_, box.f_82293_)).collect(Collectors.joining(" ")));
	}

	/** As a player leaving: PlayerList.remove saves its data and takes it from the level and the list, then the others read that it left. */
	private void quit(String name)
	{
		ServerPlayer player = player(name);
		if(player == null) return;
		if(client != null) client.leaving(player);
		server.m_6846_().m_11286_(player);
		MinecraftForge.EVENT_BUS.post(new EntityLeaveWorldEvent(player, level));
		Component left = new TranslatableComponent("multiplayer.player.left", player.getDisplayName()).m_130940_(ChatFormatting.YELLOW);
		server.m_6846_().broadcastMessage(left, anyone -> left, ChatType.SYSTEM, Util.f_137441_);
	}

	/** As a brewing stand: a bottle of the potion INPUT with the item INGREDIENT, and what it brews into. */
	private void brew(String[] words)
	{
		Potion input = words.length == 3 ? ForgeRegistries.POTIONS.getValue(new ResourceLocation(words[1])) : null;
		Item ingredient = words.length == 3 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2])) : null;
		if(input == null || ingredient == null || ingredient == Items.f_41852_) { out.println("error: brew takes a potion and an item, as in: brew minecraft:thick minecraft:poppy"); return; }
		ItemStack output = BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), input), new ItemStack(ingredient));
		out.println("brewed " + (output.m_41619_() ? "nothing" : stack(output)));
	}

	private static BlockPos blockPos(String[] words, int from) { return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2])); }

	/** A click on the middle of the block's face. */
	private static BlockHitResult hit(BlockPos pos, Direction face)
	{
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5, pos.m_123343_() + 0.5 + face.m_122431_() * 0.5), face, pos, false);
	}

	private static String pixels(double x, double y, double z)
	{
		return Stream.of(x, y, z).map(value -> value * 16 == Math.rint(value * 16) ? String.valueOf((long) (value * 16)) : String.valueOf(value * 16)).collect(Collectors.joining(", ", "(", ")"));
	}

	/** A flat tag written as Minecraft writes one, {key:value,...}: 1b a byte, 5 an int, "text" a string. */
	private static CompoundTag flatTag(String text)
	{
		CompoundTag tag = new CompoundTag();
		Matcher entry = Pattern.compile("(\\w+):(?:\"([^\"]*)\"|(-?\\d+)([bB]?))").matcher(text);
		while(entry.find())
			if(entry.group(2) != null) tag.m_128359_(entry.group(1), entry.group(2));
			else if(!entry.group(4).isEmpty()) tag.m_128344_(entry.group(1), Byte.parseByte(entry.group(3)));
			else tag.m_128405_(entry.group(1), Integer.parseInt(entry.group(3)));
		return tag;
	}

	private ServerPlayer player(String name) { return player(name, true); }

	List<ServerPlayer> players() { return server.m_6846_().m_11314_(); }

	ServerPlayer player(UUID id) { return server.m_6846_().m_11259_(id); }

	ServerPlayer player(String name, boolean mustBeOnline)
	{
		for(ServerPlayer player : server.m_6846_().m_11314_()) if(player.m_6302_().equals(name)) return player;
		if(mustBeOnline) out.println("error: no player named '" + name + "' is online");
		return null;
	}

	private static String stack(ItemStack stack)
	{
		return stack.m_41619_() ? "empty" : stack + (stack.m_41783_() != null ? " " + stack.m_41783_() : "");
	}

	/** The text a player reads: translations filled from the language lines (the key and its arguments where none), no formatting codes. */
	static String text(Component component)
	{
		StringBuilder text = new StringBuilder();
		if(component instanceof TranslatableComponent translatable)
		{
			Object[] args = Arrays.stream(translatable.m_131329_()).map(arg -> arg instanceof Component part ? text(part) : String.valueOf(arg)).toArray();
			String pattern = LANG.get(translatable.m_131328_());
			try { text.append(pattern == null ? String.join(" ", translatable.m_131328_(), String.join(" ", Arrays.copyOf(args, args.length, String[].class))).trim() : String.format(pattern, args)); }
			catch(java.util.IllegalFormatException e) { text.append(pattern); }
		}
		else text.append(component.m_6111_());
		for(Component sibling : component.m_7360_()) text.append(text(sibling));
		return text.toString().replaceAll("§.", "");
	}

	private static Object value(AnnotationNode annotation, String name)
	{
		for(int i = 0; annotation.values != null && i < annotation.values.size(); i += 2)
			if(annotation.values.get(i).equals(name)) return annotation.values.get(i + 1);
		return null;
	}

	/** The regular files under a folder, in name order; none if it is missing. */
	private static List<Path> files(Path folder)
	{
		if(!Files.isDirectory(folder)) return List.of();
		try(Stream<Path> walk = Files.walk(folder)) { return walk.filter(Files::isRegularFile).sorted().toList(); }
		catch(IOException e) { throw new UncheckedIOException(e); }
	}

	/** The server's data packs: each mod root's data/<namespace>/ folders. */
	private static class ModResources implements ResourceManager
	{
		@Override public Collection<ResourceLocation> m_6540_(String folder, Predicate<String> filter)
		{
			List<ResourceLocation> found = new ArrayList<>();
			for(Path root : modRoots)
				for(Path file : files(root.resolve("data")))
				{
					Path relative = root.resolve("data").relativize(file);
					String path = relative.subpath(1, relative.getNameCount()).toString();
					if(path.startsWith(folder + "/") && filter.test(path)) found.add(new ResourceLocation(relative.getName(0).toString(), path));
				}
			return found;
		}

		@Override public Resource m_142591_(ResourceLocation location) throws IOException
		{
			for(Path root : modRoots)
			{
				Path file = root.resolve("data").resolve(location.m_135827_()).resolve(location.m_135815_());
				if(Files.isRegularFile(file)) return () -> {
					try { return Files.newInputStream(file); }
					catch(IOException e) { throw new UncheckedIOException(e); }
				};
			}
			throw new FileNotFoundException(location.toString());
		}
	}
}
