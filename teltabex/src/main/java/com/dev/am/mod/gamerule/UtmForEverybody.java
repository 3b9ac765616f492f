/*
 * Registers the boolean PLAYER game rule ".UtmForEverybody", which unlike most boolean rules here
 * defaults to false.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class UtmForEverybody {

    public static final String ID = "." + UtmForEverybody.class.getSimpleName();
    /**
     * With false as the default, isGameruleEnabled returns false until the rule is turned on or
     * the cache holds a non-zero value.
     */
    public static final boolean DEFAULT_VALUE = false;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The boolean overload creates a BooleanValue key and tags the name BOOLEAN.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
