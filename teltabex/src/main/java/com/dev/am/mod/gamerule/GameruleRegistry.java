/*
 * Maps each rule name to its game-rule key and to a value type, through static maps that the
 * register overloads fill and the two static lookups read. A lookup first uses
 * Gamerules.gameruleValuesClient when level.f_46443_ is set and an entry exists; otherwise it
 * reads the level's rules.
 */
package com.dev.am.mod.gamerule;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GameruleRegistry {
    public enum RuleDataType {BOOLEAN, INTEGER}

    public static Map<String, GameRules.Key<?>> gamerules;
    public static Map<String, RuleDataType> gameruleDataTypes;

    /**
     * Each new instance replaces both static maps and drops every rule registered before it.
     */
    public GameruleRegistry() {
        gamerules = new HashMap<>();
        gameruleDataTypes = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public static boolean isGameruleEnabled(Level level, String gameruleID) {
        // client side: use the locally cached values
        if (level.f_46443_ && Gamerules.gameruleValuesClient.containsKey(gameruleID)) {
            // The cache holds integers for both kinds of rule, so 1 or -1 both read as true and
            // only 0 reads as false.
            if (Gamerules.gameruleValuesClient.get(gameruleID) == 0)
                return false;
            else return true;
        } else {
            // An unregistered ID gives null here, which is also not BOOLEAN, so unknown rules and
            // integer rules both read as false.
            if (gameruleDataTypes.get(gameruleID) != RuleDataType.BOOLEAN) {
                return false;
            }

            // The BOOLEAN check guarantees that the unchecked cast matches the key created by the
            // boolean overload.
            return level.m_46469_().m_46207_((GameRules.Key<GameRules.BooleanValue>) gamerules.get(gameruleID));
        }
    }

    @SuppressWarnings("unchecked")
    public static Integer getGameruleValue(Level level, String gameruleID) {
        if (level.f_46443_ && Gamerules.gameruleValuesClient.containsKey(gameruleID)) {
            return Gamerules.gameruleValuesClient.get(gameruleID);
        } else {
            if (gameruleDataTypes.get(gameruleID) != RuleDataType.INTEGER) {
                // The same 0 is returned for unknown and boolean IDs, so a caller cannot tell
                // these apart from a real value of 0.
                return 0;
            }

            return level.m_46469_().m_46215_((GameRules.Key<GameRules.IntegerValue>) gamerules.get(gameruleID));
        }
    }

    public void registerGamerule(String gamerule, GameRules.Category category, boolean defaultValue) {
        final GameRules.Key<GameRules.BooleanValue> key = GameRules.m_46189_(gamerule, category, GameRules.BooleanValue.m_46250_(defaultValue));
        // Registering a name that already exists overwrites both map entries.
        gamerules.put(gamerule, key);
        gameruleDataTypes.put(gamerule, RuleDataType.BOOLEAN);
    }

    public void registerGamerule(String gamerule, GameRules.Category category, int defaultValue) {
        final GameRules.Key<GameRules.IntegerValue> key = GameRules.m_46189_(gamerule, category, GameRules.IntegerValue.m_46312_(defaultValue));
        gamerules.put(gamerule, key);
        gameruleDataTypes.put(gamerule, RuleDataType.INTEGER);
    }
}
