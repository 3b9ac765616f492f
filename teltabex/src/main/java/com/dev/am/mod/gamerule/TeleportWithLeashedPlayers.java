/*
 * Registers the boolean PLAYER game rule ".TeleportWithLeashedPlayers", true by default, when
 * common setup runs.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeleportWithLeashedPlayers {

    /**
     * Derived from the class name at class load, so it is fixed before commonSetup uses it.
     */
    public static final String ID = "." + TeleportWithLeashedPlayers.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // The boolean overload tags the rule BOOLEAN, so getGameruleValue returns 0 for it outside
        // the cached path.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
