/*
 * A clothing variant of the curio item that keeps all base behavior and only appends an
 * item.desc.clothes line to the tooltip; BondageCurioItem's enchanting check also accepts any
 * ClothesItem.
 */
package teltabex.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClothesItem extends BondageCurioItem {

	public ClothesItem(String name, BondageBuilder properties) {
		super(name, properties);
	}

	@Override
	public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
		// Calling super first keeps the clothes line after every base tooltip line.
		super.m_7373_(pStack, pLevel, pTooltip, pFlag);
		pTooltip.add(
				new TextComponent(ChatFormatting.GRAY + new TranslatableComponent("item.desc.clothes").getString())
		);
	}

}
