/*
 * Turns vanilla LeadItem into a BondageItem. While the CanLeashCollar gamerule is on, using a lead
 * on a collared entity whose hands are free starts a tying action through
 * am$interactWithTyingItem. Its length comes from the CollarLeashTime gamerule, and
 * am$onFinishedTying then leashes the target. The class also replaces bindPlayerMobs so that
 * LeashAccess players held by the user are tied to a fence knot, and it adds a description line to
 * the tooltip.
 */
package com.dev.am.mixin.leash;

import teltabex.content.LeashAccess;
import teltabex.content.BondageAccess;
import teltabex.content.BondageItem;
import teltabex.content.BondageUtils;

import com.dev.am.mod.gamerule.CanLeashCollar;
import com.dev.am.mod.gamerule.CollarLeashTime;
import com.dev.am.mod.gamerule.GameruleRegistry;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.LeadItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds BondageItem's tying hooks to LeadItem.
 */
@Mixin(LeadItem.class)
public abstract class LeadItemMix extends Item implements BondageItem {
    /**
     * Returns false for every stack and entity.
     */
    @Override
    public boolean am$goesIntoSlot() {
        return false;
    }

    public LeadItemMix(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        if (GameruleRegistry.isGameruleEnabled(Objects.requireNonNull(pPlayer.f_19853_), CanLeashCollar.ID)) {
            // A target that already has a leash holder gets vanilla's lead behaviour instead of a
            // new tying action.
            if (pInteractionTarget instanceof LeashAccess leashable && leashable.abduction$getLeashHolder() != null) {
                return super.m_6880_(pStack, pPlayer, pInteractionTarget, pUsedHand);
            }

            // Tying starts only if the target's hands are not tied and its "collar" slot is
            // filled. A collarless or hand-tied target falls through to vanilla.
            if (!BondageUtils.areHandsTied(pInteractionTarget) && BondageUtils.getBondageInSlot(pInteractionTarget, "collar") != null) {
                return am$interactWithTyingItem(pStack, pPlayer, pInteractionTarget);
            }
        }

        // Reached when the gamerule is off or no condition above matched.
        return super.m_6880_(pStack, pPlayer, pInteractionTarget, pUsedHand);
    }

    /**
     * Leashes only when the stack is Items.f_42655_ and the target is LeashAccess. The BondageAccess cast throws
     * ClassCastException if player does not implement it. A timeout of 30 makes
     * EntityLeashMix return PASS while it stays above zero.
     */
    @Override
    public void am$onFinishedTying(ItemStack pStack, Player player, LivingEntity pLiving) {
        if (pLiving instanceof LeashAccess leashable && pStack.m_150930_(Items.f_42655_)) {
            leashable.abduction$setLeashedTo(player, true);
            pStack.m_41774_(1);
            ((BondageAccess) player).am$setTyingTimeout(30);
        }
    }

    @Override
    public int am$getTyingTimeSeconds(LivingEntity livingEntity, ItemStack itemStack) {
        // The gamerule is read from the target's level, so every lead tie takes the same number of
        // seconds whatever the stack.
        return GameruleRegistry.getGameruleValue(livingEntity.f_19853_, CollarLeashTime.ID);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description line is added ahead of any lines the superclass adds.
        pTooltipComponents.add(new TranslatableComponent("item.leash.desc").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     * A return value is set, and vanilla cancelled, only in the self-tie branch. When players were
     * tied to a knot here, vanilla bindPlayerMobs still runs afterwards.
     */
    @Inject(method = "bindPlayerMobs", at = @At("HEAD"), cancellable = true)
    private static void bindPlayerMobsMix(Player pPlayer, Level pLevel, BlockPos pFencePos, CallbackInfoReturnable<InteractionResult> cir) {
        LeashFenceKnotEntity leashfenceknotentity = null;
        boolean flag = false;
        // Players are searched in a box reaching 7 blocks each way from the fence, making it 14
        // blocks wide.
        double d0 = 7.0D;
        int i = pFencePos.m_123341_();
        int j = pFencePos.m_123342_();
        int k = pFencePos.m_123343_();

        for (Player player : pLevel.m_45976_(Player.class, new AABB(i - d0, j - d0, k - d0, i + d0, j + d0, k + d0))) {
            // The user is skipped. The first matching player creates the knot and later ones reuse
            // it, because abduction$tieToFence returns the knot it used.
            if (player != pPlayer && player instanceof LeashAccess leashable && leashable.abduction$getLeashHolder() == pPlayer) {
                leashfenceknotentity = abduction$tieToFence(pLevel, pFencePos, leashable, leashfenceknotentity);
            }
        }

        if (leashfenceknotentity == null) {
            // With no player tied, an existing knot is looked for in a 1-block box, matched by
            // m_31748_ equal to the fence position.
            for (LeashFenceKnotEntity leashfenceknotentity1 : pLevel.m_45976_(LeashFenceKnotEntity.class, new AABB(i - 1, j - 1, k - 1, i + 1, j + 1, k + 1))) {
                if (leashfenceknotentity1.m_31748_().equals(pFencePos)) {
                    leashfenceknotentity = leashfenceknotentity1;
                }
            }

            if (leashfenceknotentity == null) {
                // flag records whether any mob within 7 blocks is held by the user. If so, this
                // code does nothing and leaves the binding to vanilla.
                for (Mob mob : pLevel.m_45976_(Mob.class, new AABB(i - d0, j - d0, k - d0, i + d0, j + d0, k + d0))) {
                    if (mob.m_21524_() == pPlayer) {
                        flag = true;
                    }
                }

                // With no knot, no held mob and a LeadItem in the main hand, one lead is consumed
                // and the user is tied to a new knot. This is the only path that cancels vanilla.
                if (pPlayer.m_21205_().m_41720_() instanceof LeadItem && !flag && pPlayer instanceof LeashAccess leashable) {
                    pPlayer.m_21205_().m_41774_(1);
                    abduction$tieToFence(pLevel, pFencePos, leashable, leashfenceknotentity);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
        }
    }

    @Unique
    private static LeashFenceKnotEntity abduction$tieToFence(Level pLevel, BlockPos pFencePos, LeashAccess pEntity, LeashFenceKnotEntity pKnot) {
        if (pKnot == null) {
            pKnot = LeashFenceKnotEntity.m_31844_(pLevel, pFencePos);
            pKnot.m_7084_();
        }

        pEntity.abduction$setLeashedTo(pKnot, true);

        return pKnot;
    }
}
