/*
 * Registers the boolean PLAYER game rule ".EarplugsMuteAudio", defaulting to true, when the mod
 * event bus delivers common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EarplugsMuteAudio {

    /**
     * Built from the class name and prefixed with the same "." that Gamerules.GAMERULE_PREFIX
     * holds.
     */
    public static final String ID = "." + EarplugsMuteAudio.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Touching Gamerules here initializes it, and its GameruleRegistry constructor creates the
        // maps this call writes into.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
