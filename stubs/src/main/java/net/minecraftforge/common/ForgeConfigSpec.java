// Stand-in for Forge's ForgeConfigSpec (not served here): values keep their defaults until set(); nothing is read from or written to a file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec>
{
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = Collections.unmodifiableList(values); }

	public List<ConfigValue<?>> getValues() { return values; }

	public static class Builder
	{
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String... comment) { return this; }
		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }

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
		private final List<String> path;
		private volatile T value;

		ConfigValue(List<String> path, T defaultValue)
		{
			this.path = path;
			this.value = defaultValue;
		}

		public List<String> getPath() { return path; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
		BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue); }
	}
}
