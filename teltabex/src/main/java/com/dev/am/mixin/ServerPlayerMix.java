/*
 * Adds roleplay state to each server player, held in @Unique fields and read and written through
 * the RoleplayAccess getters and setters: RP status, a no-RP command time, an immunity tick, and
 * the talk area with its preference. When the game replaces a player object, the restoreFrom hook
 * carries over wardrobe, roleplay and bondage values from the old player. When the rule check
 * allows it, the hook also moves flagged bondage items slot by slot. The talk area starts at -1
 * from the constructor hook and may then be replaced by save data or by restoreFrom.
 */
package com.dev.am.mixin;

import teltabex.content.WardrobeAccess;
import teltabex.content.RoleplayAccess;
import teltabex.content.BondageAccess;
import teltabex.content.BondageCurioItem;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixed into ServerPlayer to hold the per-player values behind RoleplayAccess. Only the talk area and its
 * preference are written to save data; the other fields live in memory and reach a new player
 * object only through restoreFrom.
 */
@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMix extends Player implements RoleplayAccess {

    @Shadow
    @Final
    public MinecraftServer f_8924_;
    /**
     * Stays null until a setter runs, so the getter below reports NORMAL for players whose status
     * was never set.
     */
    @Unique
    RoleplayAccess.RpStatus abduction$currentRpStatus;
    @Unique
    long abduction$noRpCommandTime;
    /**
     * Read by abduction$isImmuneToBondage against f_8924_.m_129921_(); the default 0 gives no
     * immunity while that value is zero or more.
     */
    @Unique
    long abduction$noRpImmunityUntil;

    @Unique
    int abduction$talkArea;
    /**
     * Has no constructor default, so it is 0 unless save data or restoreFrom sets it.
     */
    @Unique
    int abduction$talkAreaPreference;

    @Override
    public void abduction$setTalkArea(int pArea) {
        abduction$talkArea = pArea;
    }

    @Override
    public int abduction$getTalkArea() {
        return abduction$talkArea;
    }

    @Override
    public void abduction$setTalkAreaPreference(int pPreference) {
        abduction$talkAreaPreference = pPreference;
    }

    @Override
    public int abduction$getTalkAreaPreference() {
        return abduction$talkAreaPreference;
    }

    public ServerPlayerMix(Level pLevel, BlockPos pPos, float pYRot, GameProfile pGameProfile) {
        super(pLevel, pPos, pYRot, pGameProfile);
    }

    @Override
    public RoleplayAccess.RpStatus abduction$getRpStatus() {
        // Passing null to the setter also reads back as NORMAL.
        return abduction$currentRpStatus == null ? RpStatus.NORMAL : abduction$currentRpStatus;
    }

    @Override
    public void abduction$setRpStatus(RpStatus pStatus) {
        abduction$currentRpStatus = pStatus;
    }

    @Override
    public long abduction$getNoRpCommandTime() {
        return abduction$noRpCommandTime;
    }

    @Override
    public void abduction$setNoRpCommandTime(long pEndTime) {
        abduction$noRpCommandTime = pEndTime;
    }

    @Override
    public long abduction$getNoRpImmunityUntilTicks() {
        return abduction$noRpImmunityUntil;
    }

    @Override
    public void abduction$setNoRpImmunityUntilTicks(long pTimeTicks) {
        abduction$noRpImmunityUntil = pTimeTicks;
    }

    @Override
    public boolean abduction$isImmuneToBondage() {
        // Strictly greater: with an until value of 1200, the player is immune at 1199 but not at
        // 1200.
        return abduction$getNoRpImmunityUntilTicks() > f_8924_.m_129921_();
    }

    @Inject(at = @At("TAIL"), method = "tick()V")
    private void tick(CallbackInfo info) {

    }

    @Inject(at = @At("TAIL"), method = "<init>")
    private void init(CallbackInfo info) {
        // Runs at the end of construction, so readSaveData or restoreFrom, which run later, can
        // overwrite this -1.
        abduction$talkArea = -1;
    }

    /**
     * Runs after vanilla's copy. The no-RP immunity tick is not among the copied values, so the
     * new object holds 0 for it.
     */
    @Inject(at = @At("TAIL"), method = "restoreFrom")
    private void restoreFrom(ServerPlayer pOldPlayer, boolean pKeepEverything, CallbackInfo info) {
        ServerPlayer player = ((ServerPlayer) (Object) this);
        ((WardrobeAccess) player).abduction$copyWardrobe(pOldPlayer);

        // Items are only carried over when GameRules flag f_46133_ is off and the old player's
        // m_5833_() is false.
        if (!f_19853_.m_46469_().m_46207_(GameRules.f_46133_) && !pOldPlayer.m_5833_()) {
            // Operates on the new player's inventory (this) with the old player's inventory as
            // source.
            abduction$keepNoDropItems(m_150109_(), pOldPlayer.m_150109_());
        }

        ((RoleplayAccess) player).abduction$setNoRpCommandTime(((RoleplayAccess) pOldPlayer).abduction$getNoRpCommandTime());
        ((RoleplayAccess) player).abduction$setRpStatus(((RoleplayAccess) pOldPlayer).abduction$getRpStatus());
        ((RoleplayAccess) player).abduction$setTalkArea(((RoleplayAccess) pOldPlayer).abduction$getTalkArea());

        ((BondageAccess) player).abduction$setAdjustmentOffsetsMap(((BondageAccess) pOldPlayer).abduction$getAdjustmentOffsetsMap());
        ((BondageAccess) player).abduction$setProtectedClothes(((BondageAccess) pOldPlayer).abduction$getProtectedClothes());
        ((BondageAccess) player).abduction$setLegsUntied(((BondageAccess) pOldPlayer).abduction$getLegsUntied());
        ((RoleplayAccess) player).abduction$setTalkAreaPreference(((RoleplayAccess) pOldPlayer).abduction$getTalkAreaPreference());
    }

    /**
     * Matches slots by index: a flagged BondageCurioItem stack in old slot i goes into new slot i, and the same
     * ItemStack object is reused. The loop runs up to the new inventory's size, so the old
     * inventory needs at least that many slots. f_35977_ is copied even when no stack qualifies.
     */
    @Unique
    public void abduction$keepNoDropItems(Inventory pInventory, Inventory pOldInventory) {
        for (int i = 0; i < pInventory.m_6643_(); ++i) {
            ItemStack stack = pOldInventory.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof BondageCurioItem noDrop && noDrop.properties.isNoDropOnDeath(stack))
                pInventory.m_6836_(i, stack);
        }
        pInventory.f_35977_ = pOldInventory.f_35977_;
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void readSaveData(CompoundTag tag, CallbackInfo info) {
        // Each key is checked first, so a tag without it leaves the value already in place, -1 for
        // the talk area and 0 for the preference.
        if (tag.m_128441_("abduction$talkArea"))
            abduction$setTalkArea(tag.m_128451_("abduction$talkArea"));
        
        if (tag.m_128441_("abduction$talkAreaPreference"))
            abduction$setTalkAreaPreference(tag.m_128451_("abduction$talkAreaPreference"));
    }

    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void addSaveData(CompoundTag tag, CallbackInfo info) {
        // Both values are written on every save, including -1, so a reload restores them exactly.
        tag.m_128405_("abduction$talkArea", abduction$getTalkArea());
        tag.m_128405_("abduction$talkAreaPreference", abduction$getTalkAreaPreference());
    }
}
