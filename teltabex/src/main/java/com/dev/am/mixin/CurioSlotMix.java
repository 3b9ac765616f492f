/*
 * Caps every Curios slot whose identifier is in Abduction.slotNames at one item, both in general
 * and for any given stack, while other slots keep their inherited limits.
 */
package com.dev.am.mixin;

import com.dev.am.Abduction;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import top.theillusivec4.curios.common.inventory.CurioSlot;

@Mixin(CurioSlot.class)
public abstract class CurioSlotMix extends SlotItemHandler {
    /**
     * Shadows the slot's own identifier, so each check sees the slot type that instance was
     * created for.
     */
    @Shadow @Final private String identifier;

    public CurioSlotMix(IItemHandler pItemHandler, int pIndex, int pXPosition, int pYPosition) {
        super(pItemHandler, pIndex, pXPosition, pYPosition);
    }

    /**
     * Limits the curio slots registered by this mod to a single item.
     */
    @Override
    public int m_6641_() {
        if (Abduction.slotNames.contains(identifier)) return 1;
        return super.m_6641_();
    }

    /**
     * The per-stack limit uses the same check, so even stackable items stop at one in these slots.
     */
    @Override
    public int m_5866_(@NotNull ItemStack pStack) {
        if (Abduction.slotNames.contains(identifier)) return 1;
        return super.m_5866_(pStack);
    }
}
