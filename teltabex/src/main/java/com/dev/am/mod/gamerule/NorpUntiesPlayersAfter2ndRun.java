/*
 * Registers the boolean PLAYER game rule ".NorpUntiesPlayersAfter2ndRun", true by default, when
 * common setup fires.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NorpUntiesPlayersAfter2ndRun {

    /**
     * The class name is copied with its exact case, and HashMap lookups match it case-sensitively.
     */
    public static final String ID = "." + NorpUntiesPlayersAfter2ndRun.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The boolean overload records a BooleanValue key and a BOOLEAN tag under this ID.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
