/*
 * Registers an integer PLAYER game rule with default 2 during common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CollarLeashTime {

    /**
     * Becomes ".CollarLeashTime", the exact string callers pass to getGameruleValue.
     */
    public static final String ID = "." + CollarLeashTime.class.getSimpleName();
    public static final int DEFAULT_VALUE = 2;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // An int DEFAULT_VALUE selects the int overload, storing an IntegerValue key tagged
        // INTEGER; isGameruleEnabled returns false for it unless a cached value exists.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
