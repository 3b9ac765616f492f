// Stand-in for NeoForge's EntityCapability (not served here): only named as a field type by 002_api's CuriosCapability.
package net.neoforged.neoforge.capabilities;

public final class EntityCapability<T, C> {}
