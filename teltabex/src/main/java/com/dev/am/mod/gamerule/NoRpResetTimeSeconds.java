/*
 * Registers the integer PLAYER game rule ".NoRpResetTimeSeconds", defaulting to 900, at common
 * setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoRpResetTimeSeconds {

    public static final String ID = "." + NoRpResetTimeSeconds.class.getSimpleName();
    /**
     * Only the starting value; getGameruleValue returns the live number and prefers a cached one
     * when level.f_46443_ is set.
     */
    public static final int DEFAULT_VALUE = 900; //15 min
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Goes through the single registry held in Gamerules, as every rule class here does.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
