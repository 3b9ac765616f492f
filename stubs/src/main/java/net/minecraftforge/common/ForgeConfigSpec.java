// Stand-in for Forge's ForgeConfigSpec (not served here): values keep their defaults; nothing is read from or written to a file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec>
{
	private ForgeConfigSpec(List<ConfigValue<?>> values) {}

	public static class Builder
	{
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String... comment) { return this; }

		public <T> ConfigValue<T> define(String name, T defaultValue) { return add(new ConfigValue<>(pathTo(name), defaultValue)); }
		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(pathTo(name), defaultValue)); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }

		private List<String> pathTo(String name)
		{
			List<String> full = new ArrayList<>(path);
			full.add(name);
			return List.copyOf(full);
		}

		private <V extends ConfigValue<?>> V add(V value)
		{
			values.add(value);
			return value;
		}
	}

	public static class ConfigValue<T>
	{
		private volatile T value;

		ConfigValue(List<String> path, T defaultValue)
		{
			this.value = defaultValue;
		}

		public T get() { return value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
		BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue); }
	}
}
