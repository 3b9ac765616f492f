/*
 * Exposes ResultSlot's private final CraftingContainer field f_40162_ to mixin code through a
 * shadow. It adds no behaviour, and the constructor only passes its arguments to Slot.
 */
package com.dev.am.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ResultSlot.class)
public abstract class ResultSlotMix extends Slot {

    public ResultSlotMix(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
    }


    @Shadow
    @Final
    private CraftingContainer f_40162_;
}
