/*
 * Registers the integer PLAYER game rule ".NoRpImmunityTimeSeconds" with default 60 when common
 * setup runs.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoRpImmunityTimeSeconds {

    /**
     * "." plus the class name; callers must pass this exact string, because both maps are keyed on
     * it.
     */
    public static final String ID = "." + NoRpImmunityTimeSeconds.class.getSimpleName();
    public static final int DEFAULT_VALUE = 60;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The int overload wraps 60 in an IntegerValue key and tags the name INTEGER.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
