/*
 * Registers an integer PLAYER game rule whose default is -1, at common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DefaultTalkArea {

    public static final String ID = "." + DefaultTalkArea.class.getSimpleName();
    /**
     * The registry applies no range check, so this negative default is passed as is to the int
     * overload.
     */
    public static final int DEFAULT_VALUE = -1;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Stores the key and an INTEGER tag under the same ID, and getGameruleValue checks that
        // tag before reading.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
