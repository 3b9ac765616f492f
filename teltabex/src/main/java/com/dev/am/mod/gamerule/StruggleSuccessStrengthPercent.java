/*
 * Registers the integer PLAYER game rule ".StruggleSuccessStrengthPercent", default 100, during
 * common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StruggleSuccessStrengthPercent {

    /**
     * Has the same ".Struggle" prefix as its sibling rules; each is still a distinct key in the
     * maps.
     */
    public static final String ID = "." + StruggleSuccessStrengthPercent.class.getSimpleName();
    public static final int DEFAULT_VALUE = 100;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // An int DEFAULT_VALUE picks the int overload, which stores an IntegerValue key tagged
        // INTEGER.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
