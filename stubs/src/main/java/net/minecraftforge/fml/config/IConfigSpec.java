// Stand-in for Forge's IConfigSpec (not served here): marks a config specification.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {}
