// Stand-in for Minecraft's GameRules (not served here): registered rule keys and types, and a value per key.
package net.minecraft.world.level;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class GameRules
{
	public static final Map<Key<?>, Type<?>> f_46129_ = new LinkedHashMap<>();
	public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	private final Map<Key<?>, Value<?>> f_46130_ = new HashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type)
	{
		Key<T> key = new Key<>(name, category);
		if(f_46129_.put(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) f_46130_.computeIfAbsent(key, k -> f_46129_.get(k).m_46352_()); }
	public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }
	public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).m_46288_(); }

	public enum Category
	{
		PLAYER
	}

	public static final class Key<T extends Value<T>>
	{
		private final String id;

		/**
		 * The category is dropped, unlike Minecraft, which keeps it on the key.
		 */
		public Key(String id, Category category) { this.id = id; }

		public String m_46328_() { return id; }
		@Override public boolean equals(Object other) { return other instanceof Key<?> key && key.id.equals(id); }
		@Override public int hashCode() { return id.hashCode(); }
		@Override public String toString() { return id; }
	}

	public static class Type<T extends Value<T>>
	{
		private final Supplier<ArgumentType<?>> argument;
		private final Function<Type<T>, T> constructor;

		Type(Supplier<ArgumentType<?>> argument, Function<Type<T>, T> constructor) { this.argument = argument; this.constructor = constructor; }

		public RequiredArgumentBuilder<CommandSourceStack, ?> m_46358_(String name) { return Commands.m_82129_(name, argument.get()); }
		public T m_46352_() { return constructor.apply(this); }
	}

	public abstract static class Value<T extends Value<T>>
	{
		public Value(Type<T> type) {}

		protected abstract void m_5528_(CommandContext<CommandSourceStack> context, String name);
		/**
		 * This sets the value but, unlike Minecraft, runs no change callback for the server.
		 */
		public void m_46370_(CommandContext<CommandSourceStack> context, String name) { m_5528_(context, name); }
		public abstract String m_5831_();
		public abstract int m_6855_();
		@Override public String toString() { return m_5831_(); }
	}

	public static class BooleanValue extends Value<BooleanValue>
	{
		private boolean value;

		public BooleanValue(Type<BooleanValue> type, boolean value) { super(type); this.value = value; }

		public static Type<BooleanValue> m_46250_(boolean value) { return new Type<>(BoolArgumentType::bool, type -> new BooleanValue(type, value)); }
		public boolean m_46223_() { return value; }
		@Override protected void m_5528_(CommandContext<CommandSourceStack> context, String name) { value = BoolArgumentType.getBool(context, name); }
		@Override public String m_5831_() { return Boolean.toString(value); }
		@Override public int m_6855_() { return value ? 1 : 0; }
	}

	public static class IntegerValue extends Value<IntegerValue>
	{
		private int value;

		public IntegerValue(Type<IntegerValue> type, int value) { super(type); this.value = value; }

		public static Type<IntegerValue> m_46312_(int value) { return new Type<>(IntegerArgumentType::integer, type -> new IntegerValue(type, value)); }
		public int m_46288_() { return value; }
		@Override protected void m_5528_(CommandContext<CommandSourceStack> context, String name) { value = IntegerArgumentType.getInteger(context, name); }
		@Override public String m_5831_() { return Integer.toString(value); }
		@Override public int m_6855_() { return value; }
	}
}
