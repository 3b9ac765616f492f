/*
 * Registers an integer PLAYER game rule named ".NoRpThinkingTimeSeconds", with a default of 180,
 * during common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoRpThinkingTimeSeconds {

    public static final String ID = "." + NoRpThinkingTimeSeconds.class.getSimpleName();
    /**
     * Reads come back through getGameruleValue, which returns the level's current value rather
     * than this default once it has been changed.
     */
    public static final int DEFAULT_VALUE = 180;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The int type picks the integer overload; isGameruleEnabled yields false for this ID
        // unless a cached value exists.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
