/*
 * Block item for the padded door, driven by a "reversed" boolean in the stack's tag. The tooltip
 * shows one of two lines depending on that flag, followed by a key line. Placement copies the flag
 * into the REVERSED property of a KeyDoorBlock state. States of other blocks, and null, are
 * returned as super computed them.
 */
package teltabex.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class PaddedDoorItem extends BlockItem {
    public PaddedDoorItem(Block blockIn, Item.Properties builder) {
        super(blockIn, builder);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Exactly one of the two lines below is added, chosen by the "reversed" flag; the key line
        // after them is always appended, and super's lines come last.
        if (stack.m_41777_().m_41784_().m_128471_("reversed")){
            tooltip.add(new TextComponent(ChatFormatting.GOLD + new TranslatableComponent("item.desc.door_reversed").getString()));
        } else {
            tooltip.add(new TextComponent(ChatFormatting.GRAY + new TranslatableComponent("item.desc.can_door_reversed").getString()));
        }
        tooltip.add(new TextComponent(ChatFormatting.GRAY + new TranslatableComponent("item.desc.key_padded_door").getString()));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Nullable
    @Override
    protected BlockState m_5965_(BlockPlaceContext context) {
        // Super can return null when placement fails. The result's block is checked to be a
        // KeyDoorBlock before REVERSED is set, because only that block has the property.
        BlockState result = super.m_5965_(context);
        ItemStack stack = context.m_43722_();
        if (result!=null && result.m_60734_() instanceof KeyDoorBlock && stack.m_41777_().m_41784_().m_128471_("reversed")){
            // result is replaced by the value m_61124_ returns, so the state handed back carries
            // REVERSED set to true.
            result = result.m_61124_(KeyDoorBlock.REVERSED, Boolean.TRUE);
        }
        return result;
    }
}
