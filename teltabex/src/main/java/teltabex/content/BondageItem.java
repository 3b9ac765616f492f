/*
 * Supplies default tying behaviour for items that are used on a living entity.
 * am$interactWithTyingItem returns FAIL when tar.f_19853_.f_46443_ is set, when the target is
 * untying, or when another tyer's hash is active. Otherwise it hands stacks whose item is a
 * BondageItem to am$interactWithBondage. That method takes one of two paths. It can record the
 * pressed stack, tyer hash and tying player on the target's BondageAccess and return PASS. Or it
 * can call am$onFinishedTying, stop the process and return SUCCESS. Gamerules set the tying
 * duration through am$getTyingTimeSeconds.
 */
package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.TyingTime;
import com.dev.am.mod.gamerule.TyingTimeWhenTied;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface BondageItem {

    /**
     * Seconds come from the TyingTime gamerule. When the target is a player BondageUtils.isTied reports as
     * tied, TyingTimeWhenTied is used instead. Implementations may override this and use the
     * stack.
     */
    default int am$getTyingTimeSeconds(LivingEntity entity, ItemStack stack) {
        int seconds = GameruleRegistry.getGameruleValue(entity.f_19853_, TyingTime.ID);

        if (entity instanceof Player && BondageUtils.isTied(entity)) {
            seconds = GameruleRegistry.getGameruleValue(entity.f_19853_, TyingTimeWhenTied.ID);
        }
        return seconds;
    }

    /**
     * If an implementation returns false, a FAIL from canPutBondage no longer stops
     * am$interactWithBondage, because the first check requires this to be true.
     */
    default boolean am$goesIntoSlot() {
        return true;
    }


    default InteractionResult am$interactWithBondage(ItemStack stack, Player player, LivingEntity tar,
                                                     BondageAccess access, int pHash, BondageItem bondageItem
    ) {
        BondageUtils.CanPutResult position =
                BondageUtils.canPutBondage(tar, stack);

        // FAIL only refuses a new tying. Once abduction$isBeingTied is true, the same interaction
        // keeps going even if canPutBondage now fails.
        if (!access.abduction$isBeingTied() && bondageItem.am$goesIntoSlot() && position == BondageUtils.CanPutResult.FAIL) {
            return InteractionResult.FAIL;
        }

        // SWAP skips the progress phase. For example, an unfinished tying with position SWAP goes
        // straight to am$onFinishedTying and returns SUCCESS.
        if (!access.abduction$isFinishedTying() && position != BondageUtils.CanPutResult.SWAP) {

            access.abduction$setPlayerPressing(stack.m_41777_());
            access.abduction$setTyerHash(pHash);
            access.abduction$setTyingEntity(player);

            access.abduction$setUntying(false);

            return InteractionResult.PASS;
        } else {

            am$onFinishedTying(stack, player, tar);
            access.abduction$stopTyingProcess();

            return InteractionResult.SUCCESS;
        }
    }

    default void am$onFinishedTying(ItemStack stack, Player player, LivingEntity tar) {
        // The timeout and cool-down are set only when the tyer is a ServerPlayer. The cast expects
        // tar to implement BondageAccess.
        if (player instanceof ServerPlayer) {
            BondageAccess access = (BondageAccess) tar;
            access.am$setTyingTimeout(10);
            access.abduction$setUntyingCoolDown(20);
        }

        BondageUtils.putBondageItemInto(tar, player, stack.m_41620_(1), null, false);
    }
    default InteractionResult am$interactWithTyingItem(ItemStack stack, Player player, LivingEntity tar) {
        if (tar.f_19853_.f_46443_)
            return InteractionResult.FAIL;

        if (tar instanceof BondageAccess) {
            BondageAccess access = (BondageAccess) tar;

            if (access.abduction$isUntying()) {
                // Only a ServerPlayer receives the red action-bar message, but FAIL is returned
                // either way.
                if (player instanceof ServerPlayer) {
                    ((ServerPlayer) player).m_9146_(
                            new TranslatableComponent("error.player_is_untying").m_130940_(ChatFormatting.RED),
                            ChatType.GAME_INFO,
                            Util.f_137441_
                    );
                }
                return InteractionResult.FAIL;
            }


            // The hash is recomputed from the player, target and stack on every call, then
            // compared with the stored one.
            int pHash = BondageUtils.calculateTyerHash(player, tar, stack);

            // A tying already in progress under a different hash is refused, so only the
            // interaction that started it can continue.
            if (access.abduction$isBeingTied() && pHash != access.abduction$getTyerHash()) {
                if (player instanceof ServerPlayer) {
                    ((ServerPlayer) player).m_9146_(
                            new TranslatableComponent("error.already_being_tied").m_130940_(ChatFormatting.RED),
                            ChatType.GAME_INFO,
                            Util.f_137441_
                    );
                }
                return InteractionResult.FAIL;
            }

            // We need to check if the stack can be interacted with
            if (stack.m_41720_() instanceof BondageItem) {
                BondageItem bondageItem = (BondageItem) stack.m_41720_();

                return am$interactWithBondage(stack, player, tar, access, pHash, bondageItem);
            }
        }


        // PASS also covers a target without BondageAccess and a stack whose item is not a
        // BondageItem.
        return InteractionResult.PASS;
    }
}
