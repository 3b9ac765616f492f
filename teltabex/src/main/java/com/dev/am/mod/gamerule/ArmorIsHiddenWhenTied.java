/*
 * Registers a boolean PLAYER game rule, true by default, when common setup runs.
 */
package com.dev.am.mod.gamerule;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorIsHiddenWhenTied {

    /**
     * Evaluates to ".ArmorIsHiddenWhenTied", so renaming the class also renames the rule and the
     * map key callers look it up by.
     */
    public static final String ID = "." + ArmorIsHiddenWhenTied.class.getSimpleName();
    public static final boolean DEFAULT_VALUE = true;
    public static final GameRules.Category CATEGORY = GameRules.Category.PLAYER;

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void commonSetup(FMLCommonSetupEvent e) {
        // A boolean DEFAULT_VALUE picks the boolean overload, so the rule is stored as BOOLEAN and
        // read through isGameruleEnabled.
        Gamerules.GAMERULE_REGISTRY.registerGamerule(ID, CATEGORY, DEFAULT_VALUE);
    }
}
