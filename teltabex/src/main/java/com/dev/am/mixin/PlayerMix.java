/*
 * Gives every Player a synced current wardrobe item, a slot-keyed wardrobe map kept in save data,
 * an elytra gate, a per-tick animation hook and handling of interactions with bondage targets. The
 * map is created lazily by abduction$getMap, which every other map accessor goes through. It is
 * written on each save and rebuilt on load. interactMix runs after interactOn has produced its
 * result and either keeps that result or replaces it with FAIL or the untying outcome.
 */
package com.dev.am.mixin;

import teltabex.content.WardrobeAccess;
import teltabex.content.LeashAccess;
import teltabex.content.BondageAccess;
import teltabex.content.KeyItem;
import teltabex.content.ModItems;
import teltabex.content.InspectPacket;
import teltabex.content.Network;
import teltabex.content.BondageUtils;
import teltabex.content.PlayerAnimations;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.HashMap;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMix extends LivingEntity implements WardrobeAccess {

    /**
     * This is the synced-data key for the current wardrobe item. defineSyncData gives it its
     * initial value, which must exist before either accessor is used.
     */
    @Unique
    private static final EntityDataAccessor<ItemStack> DATA_WARDROBE_ITEM = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135033_);
    @Unique
    private HashMap<String, ItemStack> abduction$wardrobeMap = null;

    protected PlayerMix(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Fall-flying starts only if the original check passes and BondageUtils.canUseElytra allows
     * it. Because of &&, canUseElytra is not consulted when the original check already fails.
     */
    @WrapOperation(method = "tryToStartFallFlying",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;canElytraFly(Lnet/minecraft/world/entity/LivingEntity;)Z"))
    private boolean elytraPrevention(ItemStack instance, LivingEntity livingEntity, Operation<Boolean> original) {
        return original.call(instance, livingEntity) && BondageUtils.canUseElytra(livingEntity);
    }

    /**
     * If checkFinishedUntying returns a result, that result is passed on unchanged. Otherwise the
     * target is marked as being untied by this player under the given tyer hash, and PASS is
     * returned.
     */
    @NotNull
    @Unique
    private static InteractionResult abduction$interactForUntying(Player player, LivingEntity ent, BondageAccess tgt, int tyerHash) {
        var fin = BondageUtils.checkFinishedUntying(player, ent, tgt);
        if (fin != null) {
            return fin;
        }
        tgt.abduction$setPlayerPressing(ItemStack.f_41583_);
        tgt.abduction$setTyerHash(tyerHash);
        tgt.abduction$setTyingEntity(player);
        tgt.abduction$setUntying(true);
        return InteractionResult.PASS;
    }

    @NotNull
    @Override
    public ItemStack abduction$getCurrentWardrobeItem() {
        return this.f_19804_.m_135370_(DATA_WARDROBE_ITEM);
    }

    @Override
    public void abduction$setCurrentWardrobeItem(@Nonnull ItemStack item) {
        this.f_19804_.m_135381_(DATA_WARDROBE_ITEM, item.m_41777_());
    }

    /**
     * Runs after defineSynchedData so that DATA_WARDROBE_ITEM is registered with a CLOTHES stack
     * as its starting value.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void defineSyncData(CallbackInfo ci) {
        this.f_19804_.m_135372_(DATA_WARDROBE_ITEM, ModItems.CLOTHES.get().m_7968_());
    }

    /**
     * Animations are applied only when the level's f_46443_ flag is set, which is the opposite of
     * the condition interactMix acts on. The second argument is true while f_19797_ is below 10.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void tickMix(CallbackInfo ci) {
        var player = (Player) ((Object) this);
        if (player.f_19853_.f_46443_) {
            PlayerAnimations.applyAnimationFromItems(player, player.f_19797_ < 10);
        }
    }

    /**
     * cir already holds interactOn's result here, and every branch that returns without
     * setReturnValue keeps that result.
     */
    @Inject(method = "interactOn", at = @At("RETURN"), cancellable = true)
    private void interactMix(Entity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        var player = (Player) ((Object) this);

        if (entity.f_19853_.f_46443_) {
            return;
        }

        if (entity instanceof LivingEntity living) {

            // Only targets implementing both BondageAccess and LeashAccess are handled, and only for the main hand, so
            // the off-hand call does not repeat this.
            if (entity instanceof BondageAccess tgt && entity instanceof LeashAccess wd) {
                if (hand == InteractionHand.MAIN_HAND) {
                    ItemStack itemInHand = player.m_21120_(hand);
                    int tyerHash = BondageUtils.calculateTyerHash(player, living, itemInHand);
                    if (player.m_6144_()) {
                        // Sneak + interact notifies the client about the target
                        Network.sendToClient((ServerPlayer) player, new InspectPacket(entity.m_142081_()));
                        return;
                    }

                    // A target already being tied under a different tyer hash from the one this
                    // player, target and item produce is refused with FAIL.
                    if (tgt.abduction$isBeingTied() && tyerHash != tgt.abduction$getTyerHash()) {
                        cir.setReturnValue(InteractionResult.FAIL);
                        return;
                    }

                    // Feeding applies only to Player targets and a non-empty held item for which
                    // m_41614_ is true. If the target's m_38721_ is false, the feeder gets the red
                    // "feeding.not_hungry" notice naming the target, and nothing is eaten.
                    if (!itemInHand.m_41619_() && itemInHand.m_41614_() && living instanceof Player hungry) {
                        if (!hungry.m_36324_().m_38721_()) {
                            ((ServerPlayer)player).m_9146_(new TranslatableComponent("feeding.not_hungry", entity.m_6302_()).m_130940_(ChatFormatting.RED), ChatType.GAME_INFO, this.f_19820_);
                            return;
                        }
                        hungry.m_5584_(player.f_19853_, itemInHand.m_41777_());
                        // The target receives the m_41777_ result, and one item is taken from the
                        // feeder's stack unless m_150110_().f_35937_ is true.
                        if (!player.m_150110_().f_35937_) {
                            itemInHand.m_41774_(1);
                        }
                        // simulate the behavior of consume(player)
                        hungry.m_146859_(GameEvent.f_157806_, entity.m_146901_());
                        return;
                    }

                    // A KeyItem used on a Player goes to useKeyOnPlayer and keeps the original
                    // result. An empty hand starts or continues untying only when the target's
                    // untying cooldown is exactly 0.
                    if (itemInHand.m_41720_() instanceof KeyItem && living instanceof Player targetPlayer) {
                        BondageUtils.useKeyOnPlayer(player, targetPlayer, itemInHand);
                    } else if (itemInHand.m_41619_() && tgt.abduction$getUntyingCoolDown() == 0) {
                        cir.setReturnValue(abduction$interactForUntying(player, living, tgt, tyerHash));
                        return;
                    }

                }
            }
        }
    }

    @Override
    @Nullable
    public ItemStack abduction$getWardrobeItem(String slot) {
        var wardrobeItem = abduction$getMap().get(slot);
        if (wardrobeItem != null) {
            return wardrobeItem.m_41777_();
        }
        return null;
    }

    @Override
    public void abduction$saveWardrobeItem(String slot, @NotNull ItemStack itemToSave) {
        abduction$getMap().put(slot, itemToSave.m_41777_());
    }

    @Override
    public void abduction$removeWardrobeItem(String slot) {
        abduction$getMap().remove(slot);
    }

    @Override
    public String[] abduction$getAllWardrobeKeys() {
        return abduction$getMap().keySet().toArray(new String[0]);
    }

    @Override
    public HashMap<String, ItemStack> abduction$getMap() {
        if (abduction$wardrobeMap == null) {
            abduction$wardrobeMap = new HashMap<>();
        }
        return abduction$wardrobeMap;
    }

    @Override
    public void abduction$copyWardrobe(Player other) {
        // The map is shared by reference rather than copied. Later edits through either player,
        // including the clear in readSaveData, affect both players.
        this.abduction$wardrobeMap = ((WardrobeAccess) other).abduction$getMap();
        this.abduction$setCurrentWardrobeItem(((WardrobeAccess) other).abduction$getCurrentWardrobeItem());
    }


    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void readSaveData(CompoundTag saveTag, CallbackInfo ci) {

        // Without this key, the map is left as it was. With it, the map is cleared and each child
        // starts from the CLOTHES m_7968_ stack and receives the child's compound through
        // m_41751_. A child that is not a CompoundTag makes the cast throw.
        if (saveTag.m_128441_("abduction$Wardrobe")) {
            var wardrobeTag = saveTag.m_128469_("abduction$Wardrobe");
            abduction$getMap().clear();

            for (var key : wardrobeTag.m_128431_()) {
                var item = ModItems.CLOTHES.get().m_7968_();
                item.m_41751_((CompoundTag) wardrobeTag.m_128423_(key));
                abduction$getMap().put(key, item);
            }
        }

        // The current item is read the same way and replaces the synced value. When the key is
        // absent, the existing value stays.
        if (saveTag.m_128441_("abduction$WardrobeCurrent")) {
            var tag = saveTag.m_128423_("abduction$WardrobeCurrent");
            var item = ModItems.CLOTHES.get().m_7968_();
            item.m_41751_((CompoundTag) tag);
            abduction$setCurrentWardrobeItem(item);
        }

    }

    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void addSaveData(CompoundTag saveTag, CallbackInfo ci) {

        // Both keys are written on every save, with an empty wardrobe written as an empty
        // compound, so the next readSaveData always clears and rebuilds the map. Each entry stores
        // only the compound that m_41784_ returns for its stack.
        var tag = new CompoundTag();
        for (var key : abduction$getMap().keySet()) {
            tag.m_128365_(key, abduction$getMap().get(key).m_41784_());
        }
        saveTag.m_128365_("abduction$Wardrobe", tag);
        saveTag.m_128365_("abduction$WardrobeCurrent", abduction$getCurrentWardrobeItem().m_41784_());
    }
}
