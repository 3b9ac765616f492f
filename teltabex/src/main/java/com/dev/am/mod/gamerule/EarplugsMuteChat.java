/*
 * Declares the boolean PLAYER game rule ".EarplugsMuteChat", true by default, and registers it at
 * common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EarplugsMuteChat {

    /**
     * Keyed by simple name only, so two rule classes with the same simple name would share one map
     * entry.
     */
    public static final String ID = "." + EarplugsMuteChat.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // When level.f_46443_ is set and a cached entry exists, isGameruleEnabled reads that entry
        // instead, with 0 as false and any other number as true.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
