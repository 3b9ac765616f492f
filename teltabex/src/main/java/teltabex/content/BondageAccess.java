/*
 * Declares the per-entity state for tying and untying: timers, progress, the tying entity, tyer
 * hash, leash length, adjustment offsets and several flags. BondageItem drives it. While tying is
 * unfinished it records the pressed stack, the tyer hash and the tying player. Once tying finishes
 * it calls abduction$stopTyingProcess. LegsTyingCommand casts each selected entity to this type so
 * it can write the legs flag.
 */
package teltabex.content;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * The interface will contain all the required Methods to give entities the ability to tie and untie
 */
public interface BondageAccess {

    /**
     * BondageItem.am$onFinishedTying sets this to 10 after a finished tying, but only when the
     * tyer is a ServerPlayer.
     */
    int am$getTyingTimeout();

    void am$setTyingTimeout(int timeout);

    int abduction$getAnimationId();

    void abduction$setAnimationId(int id);

    /**
     * BondageItem compares this against BondageUtils.calculateTyerHash, so while tying runs only a matching
     * interaction can continue.
     */
    int abduction$getTyerHash();

    void abduction$setTyerHash(int hash);

    int abduction$getTyingTime();

    int abduction$getMaxTyingTime();

    int abduction$getUntyingPowerSpent();

    float abduction$getUntyingProgressPercent();

    void abduction$addUntyingPower(int power);

    float abduction$getTyingProgressPercent();

    int abduction$getUntyingCoolDown();

    /**
     * Receives 20 from BondageItem.am$onFinishedTying, on the same ServerPlayer-only path as
     * am$setTyingTimeout.
     */
    void abduction$setUntyingCoolDown(int time);

    @Nullable
    LivingEntity abduction$getTyingEntity();

    void abduction$setTyingEntity(LivingEntity entity);

    void abduction$addTyingTime(int time);

    /**
     * BondageItem passes the result of m_41777_ on the pressed stack here, together with the tyer
     * hash and the tying player.
     */
    void abduction$setPlayerPressing(ItemStack stack);

    boolean abduction$isFinishedTying();

    boolean abduction$isFinishedUnTying();

    boolean abduction$isBeingTied();

    boolean abduction$isUntying();

    void abduction$setUntying(boolean untying);

    boolean abduction$isHoldingChangePositionKey();

    void abduction$setHoldingChangePositionKey(boolean value);

    /**
     * BondageItem calls this right after am$onFinishedTying has placed the item, and then returns
     * SUCCESS.
     */
    void abduction$stopTyingProcess();

    CompoundTag abduction$getAdjustmentOffsetsMap();

    void abduction$setAdjustmentOffsetsMap(CompoundTag offsets);

    float abduction$getLeashLength();

    void abduction$setLeashLength(float len);

    void abduction$setUntieClicks(int clicks);

    int abduction$getUntieClicks();

    boolean abduction$getProtectedClothes();

    void abduction$setProtectedClothes(boolean prot);

    boolean abduction$getLegsUntied();

    /**
     * LegsTyingCommand stores the negation of its tie argument, so tie=true writes false here.
     */
    void abduction$setLegsUntied(boolean untied);
}
