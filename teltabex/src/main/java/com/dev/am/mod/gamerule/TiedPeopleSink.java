/*
 * Registers the boolean PLAYER game rule ".TiedPeopleSink", defaulting to true, at common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TiedPeopleSink {

    /**
     * "." plus the simple class name, the key used in both registry maps.
     */
    public static final String ID = "." + TiedPeopleSink.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The boolean overload creates a BooleanValue key and records BOOLEAN, which
        // isGameruleEnabled checks before its cast.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
