package teltabex.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;

/**
 * The tooltip line for a stack's "armorVisibility" tag, which decides whether it shows on a tied
 * wearer.
 */
public class ArmorTooltips {

	/**
	 * Adds nothing when the tag is absent: the gamerule decides then.
	 */
	public static void appendArmorVisibilityTooltip(ItemStack stack, List<Component> tooltip) {
		Boolean shown = NbtHelper.getCustomTagBool(stack, "armorVisibility");
		if (shown != null) {
			tooltip.add(new TranslatableComponent(shown ? "item.desc.armor_shown_when_tied" : "item.desc.armor_hidden_when_tied").m_130940_(ChatFormatting.GRAY));
		}
	}
}
