/*
 * Registers the integer PLAYER game rule ".TyingTimeWhenTied", default 1, at common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TyingTimeWhenTied {

    /**
     * A distinct name from ".TyingTime", even though one class name starts with the other.
     */
    public static final String ID = "." + TyingTimeWhenTied.class.getSimpleName();
    public static final int DEFAULT_VALUE = 1;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The int overload stores an IntegerValue key; with no cached value, getGameruleValue
        // reads it from the level's rules.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
