/*
 * Registers the integer PLAYER game rule ".StruggleMinigameSpeedPercent", default 100, at common
 * setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StruggleMinigameSpeedPercent {

    public static final String ID = "." + StruggleMinigameSpeedPercent.class.getSimpleName();
    /**
     * Has the same default as the other percent rules but is a separate rule under its own name.
     */
    public static final int DEFAULT_VALUE = 100;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Tagged INTEGER here, so isGameruleEnabled returns false for it unless a cached value
        // exists.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
