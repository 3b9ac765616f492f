/*
 * Adds a boolean PLAYER game rule, defaulting to true, to the shared registry at common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CanLeashCollar {

    /**
     * Yields ".CanLeashCollar"; the class name is the rule name, so the two must change together.
     */
    public static final String ID = "." + CanLeashCollar.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Resolves to the boolean overload; outside the cached path, getGameruleValue returns 0
        // for this ID because its tag is not INTEGER.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
