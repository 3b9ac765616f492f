// Stand-in for Minecraft's PotionUtils (not served here): a stack's potion, named by id in its "Potion" tag, as in Minecraft.
package net.minecraft.world.item.alchemy;

import java.util.Objects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PotionUtils
{
	public static Potion m_43579_(ItemStack stack)
	{
		Potion potion = stack.m_41783_() == null ? null : Registry.f_122828_.m_7745_(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
		return Objects.requireNonNullElse(potion, Potions.f_43598_);
	}

	public static ItemStack m_43549_(ItemStack stack, Potion potion)
	{
		stack.m_41784_().m_128359_("Potion", Registry.f_122828_.m_7981_(potion).toString());
		return stack;
	}
}
