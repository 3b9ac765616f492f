/*
 * Registers the integer PLAYER game rule ".TyingTime", with a default of 5, during common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TyingTime {

    public static final String ID = "." + TyingTime.class.getSimpleName();
    /**
     * An int, so the integer overload is chosen and the rule is tagged INTEGER.
     */
    public static final int DEFAULT_VALUE = 5;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;


    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Registers under the same ID that getGameruleValue callers must pass to read the value
        // back.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
