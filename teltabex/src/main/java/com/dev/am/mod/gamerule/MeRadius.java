/*
 * Registers the integer PLAYER game rule ".MeRadius", with a default of 150, at common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MeRadius {

    public static final String ID = "." + MeRadius.class.getSimpleName();
    /**
     * The product is a compile-time int constant, so it selects the int overload.
     */
    public static final int DEFAULT_VALUE = 3 * 50; //150
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Tagged INTEGER, so getGameruleValue reads it from the level's rules when there is no
        // cached value.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
