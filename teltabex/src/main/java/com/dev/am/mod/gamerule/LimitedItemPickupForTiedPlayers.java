/*
 * Registers the boolean PLAYER game rule ".LimitedItemPickupForTiedPlayers", default true, during
 * common setup.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LimitedItemPickupForTiedPlayers {

    /**
     * getSimpleName leaves out the package, so only the bare class name follows the dot.
     */
    public static final String ID = "." + LimitedItemPickupForTiedPlayers.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // Static and annotated, so Forge calls it on the mod bus with no instance; the boolean
        // overload tags the rule BOOLEAN.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
