// Stand-in for Minecraft's ItemArgument (not served here): reads an item id and looks it up in the item registry.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<ItemInput>
{
	public static ItemArgument m_120960_() { return new ItemArgument(); }

	@Override public ItemInput parse(StringReader reader) throws CommandSyntaxException
	{
		// Reads up to the next space, so NBT in braces is not parsed apart as in Minecraft.
		int start = reader.getCursor();
		while(reader.canRead() && reader.peek() != ' ') reader.skip();
		String id = reader.getString().substring(start, reader.getCursor());
		Item item = Registry.f_122827_.m_7745_(new ResourceLocation(id));
		if(item == null) throw new CommandSyntaxException("Unknown item '" + id + "'");
		return new ItemInput(item);
	}

	public static <S> ItemInput m_120963_(CommandContext<S> context, String name) { return context.getArgument(name, ItemInput.class); }
}
