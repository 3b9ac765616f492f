// Stand-in for Forge's ForgeConfigSpec (not served here): values keep their defaults; nothing is read from or written to a file.
package net.minecraftforge.common;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec>
{
	public static class Builder
	{
		public Builder comment(String... comment) { return this; }

		public <T> ConfigValue<T> define(String name, T defaultValue) { return new ConfigValue<>(defaultValue); }
		public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(defaultValue); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class ConfigValue<T>
	{
		private final T value;

		ConfigValue(T defaultValue) { this.value = defaultValue; }

		public T get() { return value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
		BooleanValue(boolean defaultValue) { super(defaultValue); }
	}
}
