// Stand-in for NeoForge's EntityCapability (not served here): only named as a field type by the mod's CuriosCapability.
package net.neoforged.neoforge.capabilities;

public final class EntityCapability<T, C> {}
