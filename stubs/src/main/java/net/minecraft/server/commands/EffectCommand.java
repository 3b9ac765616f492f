// Stand-in for Minecraft's EffectCommand (not served here): /effect give TARGETS EFFECT SECONDS AMPLIFIER gives each player the effect as Minecraft does, through addEffect.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.Objects;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class EffectCommand
{
	static
	{
		Objects.requireNonNull(MobEffects.f_19612_, "Minecraft's effects are registered before /effect reads one");
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		ArgumentType<MobEffect> effect = reader -> {
			int start = reader.getCursor();
			while(reader.canRead() && reader.peek() != ' ') reader.skip();
			String id = reader.getString().substring(start, reader.getCursor());
			MobEffect found = Registry.f_122823_.m_7745_(new ResourceLocation(id));
			if(found == null) throw new CommandSyntaxException("Unknown effect: " + id);
			return found;
		};
		// Seconds and amplifier are required and targets are players; Minecraft's makes both
		// optional and takes any entity.
		dispatcher.register(Commands.m_82127_("effect").requires(source -> source.m_6761_(2)).then(Commands.m_82127_("give").then(Commands.m_82129_("targets", EntityArgument.m_91470_())
			.then(Commands.m_82129_("effect", effect).then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 1000000)).then(Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255)).executes(EffectCommand::give)))))));
	}

	private static int give(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
	{
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(context, "targets");
		MobEffect effect = context.getArgument("effect", MobEffect.class);
		// Always seconds times 20; Minecraft uses the bare seconds for instant effects.
		int duration = IntegerArgumentType.getInteger(context, "seconds") * 20, amplifier = IntegerArgumentType.getInteger(context, "amplifier");
		for(ServerPlayer target : targets) target.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, true, true));
		ResourceLocation id = Registry.f_122823_.m_7981_(effect);
		Object who = targets.size() == 1 ? targets.iterator().next().getDisplayName() : targets.size();
		context.getSource().m_81354_(new TranslatableComponent("commands.effect.give.success." + (targets.size() == 1 ? "single" : "multiple"), new TranslatableComponent("effect." + id.m_135827_() + "." + id.m_135815_()), who), true);
		// Counts every target; Minecraft counts only those addEffect accepted, failing on none.
		return targets.size();
	}
}
