/*
 * Registers the integer PLAYER game rule ".StruggleFailStrengthPercent", default 100, at common
 * setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StruggleFailStrengthPercent {

    public static final String ID = "." + StruggleFailStrengthPercent.class.getSimpleName();
    /**
     * The registry sets no bounds, so getGameruleValue returns whatever int the level's rules
     * hold, not only values up to 100.
     */
    public static final int DEFAULT_VALUE = 100;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The int overload creates an IntegerValue key and tags the name INTEGER.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
