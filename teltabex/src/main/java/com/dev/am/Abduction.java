/*
 * Sets the mod up under Forge. The constructor runs while the mod loads: it initializes GeckoLib
 * and hooks three lifecycle listeners on the mod event bus. It also attaches the sound, block,
 * item and effect registries and both configs, then puts this instance, a command listener and the
 * player and world event handlers on the global Forge bus before registering packets. Later,
 * common setup adds two chloroform brewing recipes, and the inter-mod enqueue phase asks Curios
 * for seven slots. Each slot identifier is also stored in the shared static slotNames list, which
 * CurioSlotMix reads to cap those slots at one item.
 */
package com.dev.am;

import teltabex.content.PotionBrewingRecipe;
import teltabex.content.CommandRegistry;
import teltabex.content.ClientConfig;
import teltabex.content.Config;
import teltabex.content.ModBlocks;
import teltabex.content.ModEffects;
import teltabex.content.ModItems;
import teltabex.content.BondageSounds;
import teltabex.content.Network;
import teltabex.content.PlayerEvents;
import teltabex.content.WorldEvents;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod(Abduction.MOD_ID)
public class Abduction
{
    public static final String MOD_ID = "am";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Filled only by createCurioSlot during enqueueIMC and read by CurioSlotMix; a repeated
     * identifier would be added twice, which the contains() checks there tolerate.
     */
    public static ArrayList<String> slotNames = new ArrayList<>();

    public Abduction()
    {
        GeckoLib.initialize();

        // Register the setup method for modloading
        IEventBus modLoadingBus = FMLJavaModLoadingContext.get().getModEventBus();
        // These listeners must be attached in the constructor because the loading phases they
        // handle fire after construction.
        modLoadingBus.addListener(this::commonSetup);
        modLoadingBus.addListener(this::clientSetup);
        modLoadingBus.addListener(this::enqueueIMC);

        BondageSounds.SOUND_EVENTS.register(modLoadingBus);
        ModBlocks.BLOCKS.register(modLoadingBus);
        ModItems.ITEMS.register(modLoadingBus);
        ModEffects.register(modLoadingBus);
        // The common config gets an explicit file name built from MOD_ID, giving "am.toml"; the
        // client config keeps the default name.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC, MOD_ID + ".toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);

        // Register stuff
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.addListener(CommandRegistry::registerCommands);
        MinecraftForge.EVENT_BUS.register(new PlayerEvents());
        MinecraftForge.EVENT_BUS.register(new WorldEvents());

        Network.registerPackets();
    }

    /**
     * Records the identifier, then sends Curios a lazily built slot request of size 1 whose icon
     * string is parsed as a resource location, e.g. "curios:slot/gag" becomes namespace curios and
     * path slot/gag.
     */
    private static void createCurioSlot(String identifier, String icon) {
        slotNames.add(identifier);
        InterModComms.sendTo(
                "curios", "register_type",
                () -> new SlotTypeMessage
                        .Builder(identifier)
                        .size(1)
                        .icon(new ResourceLocation(icon))
                        .build()
        );
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        registerBrewingRecipes();
    }

    /**
     * Both recipes share the same base potion and output, so either of the two ingredient items
     * brews chloroform from that base.
     */
    private static void registerBrewingRecipes()
    {
        BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(
                Potions.f_43601_,
                Items.f_41940_,
                ModItems.CHLOROFORM.get()
        ));

        BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(
                Potions.f_43601_,
                Items.f_41944_,
                ModItems.CHLOROFORM.get()
        ));
    }

    private void clientSetup(final FMLClientSetupEvent event)
    {
    }

    /**
     * Slot requests are sent in this phase so Curios can pick them up when it processes inter-mod
     * messages; the call order is also the order identifiers enter slotNames.
     */
    private void enqueueIMC(final InterModEnqueueEvent event)
    {
        createCurioSlot("blindfold", "curios:slot/blindfold");
        createCurioSlot("gag", "curios:slot/gag");
        createCurioSlot("earplugs", "curios:slot/earplugs");
        createCurioSlot("collar", "curios:slot/collar");
        createCurioSlot("hands", "curios:slot/hands");
        createCurioSlot("binds", "curios:slot/binds");
        createCurioSlot("clothes", "curios:slot/clothes");
    }
}
