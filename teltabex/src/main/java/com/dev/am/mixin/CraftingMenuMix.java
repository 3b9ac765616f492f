/*
 * Runs after the crafting grid's output is recomputed and looks the recipe up again. It empties
 * the result when three things hold: the output is a KeyItem, the recipe has exactly two
 * ingredients that accept a KeyItem, and the grid holds at least two KeyItem stacks whose keyValue
 * tag is non-empty. The empty result is written to the result container and the menu, and is sent
 * to the player in a slot packet so their view matches.
 */
package com.dev.am.mixin;

import teltabex.content.NbtHelper;
import teltabex.content.KeyItem;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CraftingMenu.class)
public abstract class CraftingMenuMix {
    @Shadow @Final private CraftingContainer f_39348_;

    /**
     * Clears the crafting result when a key recipe with two key ingredients is fed two keys that both already carry a key value.
     */
    @Inject(method = "slotChangedCraftingGrid", at = @At("RETURN"), cancellable = true)
    private static void slotChangedCraftingGrid(AbstractContainerMenu pMenu, Level pLevel, Player pPlayer, CraftingContainer pInventory, ResultContainer pResultInventory, CallbackInfo info) {
        if (pLevel.f_46443_) return;

        ServerPlayer serverplayer = (ServerPlayer)pPlayer;
        // Starting empty means a recipe that fails the m_40135_ check leaves no result, so the
        // KeyItem test below is false and nothing changes.
        ItemStack itemstack = ItemStack.f_41583_;
        Optional<CraftingRecipe> optional = pLevel.m_142572_().m_129894_().m_44015_(RecipeType.f_44107_, pInventory, pLevel);
        if (optional.isPresent()) {
            CraftingRecipe craftingrecipe = optional.get();
            if (pResultInventory.m_40135_(pLevel, serverplayer, craftingrecipe)) {
                itemstack = craftingrecipe.m_5874_(pInventory);
            }

            // Counts recipe ingredients whose m_43908_ array holds any KeyItem; exactly 2 is
            // required, so recipes with one or three such ingredients are left alone.
            if (itemstack.m_41720_() instanceof KeyItem && optional.get().m_7527_().stream().filter(o -> Arrays.stream(o.m_43908_()).anyMatch(s -> s.m_41720_() instanceof KeyItem)).toList().stream().count() == 2) {
                int counter = 0;
                // Only keys with a non-null, non-empty keyValue count, e.g. one blank key followed
                // by two valued keys reaches 2 at the third key.
                for (ItemStack s : pInventory.f_39320_) {
                    if (s.m_41720_() instanceof KeyItem) {
                        String keyValue = NbtHelper.getCustomTag(s, "keyValue");
                        if (keyValue != null && !keyValue.isEmpty()) {
                            counter++;
                            if (counter == 2) {
                                ItemStack resultStack = ItemStack.f_41583_;
                                pResultInventory.m_6836_(0, resultStack);
                                pMenu.m_150404_(0, resultStack);
                                // Uses the menu's f_38840_ and m_182425_ values with slot 0, so
                                // the client updates the same result slot the server just emptied.
                                serverplayer.f_8906_.m_141995_(new ClientboundContainerSetSlotPacket(pMenu.f_38840_, pMenu.m_182425_(), 0, resultStack));
                                info.cancel();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
