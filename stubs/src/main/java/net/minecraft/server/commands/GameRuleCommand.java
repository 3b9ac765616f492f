// Stand-in for Minecraft's GameRuleCommand (not served here): /gamerule RULE [VALUE] for every registered rule.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.GameRules;

public class GameRuleCommand
{
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("gamerule").requires(source -> source.m_6761_(2));
		GameRules.f_46129_.forEach((key, type) -> addRule(root, key, type));
		dispatcher.register(root);
	}

	@SuppressWarnings("unchecked")
	private static <T extends GameRules.Value<T>> void addRule(LiteralArgumentBuilder<CommandSourceStack> root, GameRules.Key<?> key, GameRules.Type<?> type)
	{
		GameRules.Key<T> ruleKey = (GameRules.Key<T>) key;
		root.then(Commands.m_82127_(ruleKey.m_46328_()).executes(context -> queryRule(context.getSource(), ruleKey)).then(type.m_46358_("value").executes(context -> setRule(context, ruleKey))));
	}

	static <T extends GameRules.Value<T>> int setRule(CommandContext<CommandSourceStack> context, GameRules.Key<T> key)
	{
		CommandSourceStack source = context.getSource();
		T value = source.m_81377_().m_129900_().m_46170_(key);
		value.m_46370_(context, "value");
		source.m_81354_(new TranslatableComponent("commands.gamerule.set", key.m_46328_(), value.toString()), true);
		return value.m_6855_();
	}

	static <T extends GameRules.Value<T>> int queryRule(CommandSourceStack source, GameRules.Key<T> key)
	{
		T value = source.m_81377_().m_129900_().m_46170_(key);
		source.m_81354_(new TranslatableComponent("commands.gamerule.query", key.m_46328_(), value.toString()), false);
		return value.m_6855_();
	}
}
