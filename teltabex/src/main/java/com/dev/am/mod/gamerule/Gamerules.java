/*
 * Holds the one shared GameruleRegistry, built when this class loads, and the integer cache that
 * the lookups check first.
 */
package com.dev.am.mod.gamerule;

import java.util.HashMap;

public class Gamerules {
    public static final String GAMERULE_PREFIX = ".";

    public static final GameruleRegistry GAMERULE_REGISTRY = new GameruleRegistry();

    public static final HashMap<String, Integer> gameruleValuesClient = new HashMap<>();
}
