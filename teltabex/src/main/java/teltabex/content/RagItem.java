/*
 * Rag item whose wetness is a "WetTicks" integer in the stack's tag. makeWet sets the count to
 * 1200, and m_6883_ lowers it by one where the level's f_46443_ is false. Using the rag on a
 * living entity while it is wet removes the key and calls ChloroformItem.applyChloroform. isWet
 * also feeds m_5812_ and adds a gold tooltip line.
 */
package teltabex.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RagItem extends Item {
    public RagItem() {
        // Reads ModItems.ABDUCTION_ITEM_GROUP, which is set during ModItems class init; the ITEMS
        // supplier constructs this item only after that.
        super(new Item.Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP).m_41487_(1));
    }

    public static boolean isWet(ItemStack stack) {
        // A stack with no tag counts as dry; otherwise a WetTicks of 0, as left by the countdown,
        // also reads as dry.
        if (stack.m_41783_()==null) {
            return false;
        }
        return stack.m_41783_().m_128451_("WetTicks")>0;
    }

    public static void makeWet(ItemStack stack) {
        // At one tick off per m_6883_ call, 1200 lasts 1200 calls before isWet turns false, unless
        // a use on an entity removes the key first.
        stack.m_41784_().m_128405_("WetTicks", 1200);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Returning false for every pair keeps the held rag from replaying its equip animation as
        // WetTicks changes each tick.
        return false;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (!worldIn.f_46443_){
            if (stack.m_41783_()!=null){
                int wetTick = stack.m_41783_().m_128451_("WetTicks");
                // The counter stops at 0 instead of going negative, and the key stays in the tag
                // with value 0.
                if (wetTick>0){
                    wetTick--;
                    stack.m_41783_().m_128405_("WetTicks", wetTick);
                }
            }
        }
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand) {
        // When the level's f_46443_ is false, removing WetTicks dries the rag in a single use. Both
        // sides return SUCCESS while the rag is wet, and a dry rag returns FAIL.
        if (RagItem.isWet(stack)) {
            if (!playerIn.m_183503_().f_46443_){
                stack.m_41783_().m_128473_("WetTicks");
                ChloroformItem.applyChloroform(target);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return super.m_5812_(stack) || RagItem.isWet(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        if (RagItem.isWet(stack)) {
            tooltip.add(new TextComponent(ChatFormatting.GOLD + new TranslatableComponent("item.desc.wet").getString()));
        }
    }
}
