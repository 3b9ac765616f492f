/*
 * Gives every LivingEntity the bondage state of BondageAccess: values kept in f_19804_ through the
 * accessor constants, plus plain counters for tying and untying. Each tick, tickMix counts down
 * timers and hands control to abduction$handleUntying or abduction$handleTying. These grow
 * progress while a press from abduction$setPlayerPressing is active, let it decay once 40 ticks
 * pass without one, and send TyingBarPacket bars to the tyer and the target when they are
 * ServerPlayers. Other injections gate climbing and elytra flight on BondageUtils checks, scale
 * jumps, zero mittened damage, drop leashes, and save or load the state in NBT.
 */
package com.dev.am.mixin;

import teltabex.content.LeashAccess;
import teltabex.content.BondageAccess;
import teltabex.content.BondageItem;
import teltabex.content.Network;
import teltabex.content.TyingBarPacket;
import teltabex.content.BondageUtils;
import teltabex.content.AnimationRegistry;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.UntyingStrengthPercent;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingMix extends Entity implements BondageAccess
{
  @Unique
  private int untieClicks = 0;

  /**
   * Kept only in memory: addSaveData does not write untieClicks, and abduction$stopTyingProcess
   * does not reset it.
   */
  public void abduction$setUntieClicks(int count) {
    this.untieClicks = count;
  }

  public int abduction$getUntieClicks() {
    return this.untieClicks;
  }
  // Item last used on this entity; determines the max tying time
  @Unique
  private ItemStack itemUsedOnEntity = null;

  /**
   * tickMix lowers this value by one per tick while f_19853_.m_5776_() is false, stopping at 0; it
   * is not saved to NBT.
   */
  @Override
  public int am$getTyingTimeout()
  {
    return this.f_19804_.m_135370_(TYING_TIMEOUT_ID);
  }

  @Override
  public void am$setTyingTimeout(int tyingTimeout)
  {
    this.f_19804_.m_135381_(TYING_TIMEOUT_ID, tyingTimeout);
  }

  /**
   * Each accessor gets its starting value in defineSyncData: leash length 3.0, animation id and
   * timeout 0, both flags false, and an empty tag for the adjustment map.
   */
  @Unique
  private static final EntityDataAccessor<Float> DATA_AM_LEASH_LENGTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
  @Unique
  private static final EntityDataAccessor<Boolean> PROTECTED_CLOTHES_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);
  @Unique
  private static final EntityDataAccessor<Boolean> ARE_LEGS_UNTIED_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);
  @Unique
  private static final EntityDataAccessor<Integer> DATA_AM_ANIMATION_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135028_);
  @Unique
  private static final EntityDataAccessor<Integer> TYING_TIMEOUT_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135028_);
  @Unique
  private static final EntityDataAccessor<CompoundTag> DATA_AM_ADJUSTMENT_MAP = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135042_);

  /**
   * Exists only to satisfy the Entity superclass constructor; the mixin's members are merged into
   * LivingEntity.
   */
  public LivingMix(EntityType<?> type, Level level) {
    super(type, level);
  }

  /**
   * Elytra flight needs both the usual check and BondageUtils.canUseElytra to pass. If the first is false,
   * the second is never called.
   */
  @WrapOperation(method = "updateFallFlying", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;canElytraFly(Lnet/minecraft/world/entity/LivingEntity;)Z"))
  private boolean elytraPrevention(ItemStack stack, LivingEntity entity, Operation<Boolean> operation) {
    return operation.call(stack, entity) && BondageUtils.canUseElytra(entity);
  }

  @Inject(method = "<init>", at = @At("TAIL"))
  private void init(CallbackInfo ci) {
    // Replaces the null start value, so abduction$getMaxTyingTime can call m_41720_ on the field
    // before any press stores a stack.
    this.itemUsedOnEntity = ItemStack.f_41583_;
  }

  @Override
  public boolean abduction$getProtectedClothes() {
      return this.f_19804_.m_135370_(PROTECTED_CLOTHES_ID);
  }

  @Override
  public void abduction$setProtectedClothes(boolean protectedClothes) {
    this.f_19804_.m_135381_(PROTECTED_CLOTHES_ID, protectedClothes);
  }

  @Override
  public CompoundTag abduction$getAdjustmentOffsetsMap() {
    return this.f_19804_.m_135370_(DATA_AM_ADJUSTMENT_MAP);
  }

  @Override
  public void abduction$setAdjustmentOffsetsMap(CompoundTag map) {
    this.f_19804_.m_135381_(DATA_AM_ADJUSTMENT_MAP, map);
  }

  //Leash
  @Override
  public float abduction$getLeashLength() {
    return this.f_19804_.m_135370_(DATA_AM_LEASH_LENGTH_ID);
  }
  
  @Override
  public void abduction$setLeashLength(float length) {
    this.f_19804_.m_135381_(DATA_AM_LEASH_LENGTH_ID, length);
  }

  @Override
  public boolean abduction$getLegsUntied() {
    return this.f_19804_.m_135370_(ARE_LEGS_UNTIED_ID);
  }

  @Override
  public void abduction$setLegsUntied(boolean untied) {
    this.f_19804_.m_135381_(ARE_LEGS_UNTIED_ID, untied);
  }

  // Tying
  @Unique
  private boolean abduction$isUntying;
  @Unique
  private boolean abduction$isHoldingChangePositionKey;  
  
  /**
   * Order matters: press expiry and the delay countdown run before the handlers, so a handler sees
   * this tick's state. After abduction$setPlayerPressing sets untilUnpressing to 5, it falls 5, 4,
   * 3, 2, 1, 0 over five ticks; the sixth tick clears isPlayerPressing before the handler runs.
   */
  @Inject(method = "tick", at = @At(value = "HEAD"))
  private void tickMix(CallbackInfo ci) {
    LivingEntity livingEntity = ((LivingEntity)(Object) this);
    // The timeout countdown and the legs-untied reset run only when f_19853_.m_5776_() is false;
    // everything after this block runs on both sides.
    if (!livingEntity.f_19853_.m_5776_()) {
      if (this.am$getTyingTimeout() > 0) {
        this.am$setTyingTimeout(this.am$getTyingTimeout() - 1);
      }
      // A legs-untied flag is dropped once BondageUtils.hasLegBinds is false, so a later leg bind starts
      // tied.
      if (this.abduction$getLegsUntied() && !BondageUtils.hasLegBinds(livingEntity)) {
        this.abduction$setLegsUntied(false);
      }
    }
    // Unpress handling
    if (this.abduction$untilUnpressing > 0) {
      this.abduction$untilUnpressing--;
    } else {
      this.abduction$isPlayerPressing = false;
    }

    if (this.abduction$untyingCoolDown > 0) {
        this.abduction$untyingCoolDown--;
    }
    if (this.abduction$timeBeforeTickBack > 0) {
      this.abduction$timeBeforeTickBack--;
    }
    // Only one handler runs per tick. On an idle entity abduction$handleTying sends nothing,
    // because a progress of 0 is dropped by abduction$sendBarStatusToPlayers.
    if (this.abduction$isUntying) {
      abduction$handleUntying(livingEntity);
    } else {
      abduction$handleTying(livingEntity);
    }

    // Animation
    if (!BondageUtils.isTied(livingEntity) && this.abduction$getAnimationId() != 0) {
      this.abduction$setAnimationId(0);
    }
  }

  @Inject(method = "defineSynchedData", at = @At(value = "TAIL"))
  private void defineSyncData(CallbackInfo ci) {
    this.f_19804_.m_135372_(DATA_AM_ANIMATION_ID, 0);
    this.f_19804_.m_135372_(TYING_TIMEOUT_ID, 0);
    this.f_19804_.m_135372_(DATA_AM_ADJUSTMENT_MAP, new CompoundTag());
    this.f_19804_.m_135372_(DATA_AM_LEASH_LENGTH_ID, 3.0f);
    this.f_19804_.m_135372_(PROTECTED_CLOTHES_ID, false);
    this.f_19804_.m_135372_(ARE_LEGS_UNTIED_ID, false);
  }

  @Inject(method = "onClimbable", at = @At("HEAD"), cancellable = true)
  private void onClimbable(CallbackInfoReturnable<Boolean> returnable) {
    // Entities without tied hands keep the usual climbing result.
    if (!BondageUtils.areHandsTied((LivingEntity) (Object)this)) return;

    returnable.setReturnValue(false);
  }

  /**
   * Damage dealt by a LivingEntity with mittens (per BondageUtils.hasMittens) is cut to 0 before hurt runs.
   * Other sources keep their amount.
   */
  @ModifyVariable(method = "hurt",
          at = @At("HEAD"),
          argsOnly = true,
          ordinal = 0)
  private float modifyParam(float amount, DamageSource damageSource, float amountAgain) {
    LivingEntity livingEntity = ((LivingEntity) (Object) this);
    // Where f_19853_.m_5776_() is true, the amount passes through unchanged.
    if (livingEntity.f_19853_.m_5776_()) return amount;
    if (!(damageSource.m_7639_() instanceof LivingEntity source)) {
      return amount;
    }

    if (BondageUtils.hasMittens(source)) {
      return 0;
    }
    return amount;
  }
  
  /**
   * An attacker of type LeashAccess that hits the entity holding its leash drops the leash, but only for a
   * positive amount.
   */
  @Inject(method = "hurt",  at = @At("HEAD"), cancellable = true)
  private void injectedHead(DamageSource damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
    LivingEntity livingEntity = (LivingEntity)(Object)this;
    if (livingEntity.f_19853_.m_5776_()) return;

    if (damageSource.m_7639_() instanceof LeashAccess source &&
    		amount > 0.0F && source.abduction$getLeashHolder() == livingEntity) {
      // The injection never cancels, so hurt continues after the leash is dropped.
      source.abduction$dropLeash(true, true);
    }
  }

  //region Untying

  @Unique
  private void abduction$handleUntying(LivingEntity livingEntity) {
    // A resistance of 0 means no bondage matches untyingStackPredicate, so the whole process is
    // reset and nothing is sent.
    int resistance = BondageUtils.getResistanceOfFirstBondage(livingEntity, BondageUtils.untyingStackPredicate);
    if (resistance == 0) {
      abduction$stopTyingProcess();
      return;
    }
    if (this.abduction$isPlayerPressing) {
        int gamerule = GameruleRegistry.getGameruleValue(livingEntity.f_19853_, UntyingStrengthPercent.ID).intValue();
        // Progress is 2 scaled by the gamerule percent and truncated. For example, 100 gives 2 per
        // tick, 150 gives 3, and 40 gives 0.8, which becomes 0. A press below 50 still resets the
        // 40-tick decay delay in abduction$addUntyingPower.
        int progress = (int) ((float)2 * gamerule / 100f);
        this.abduction$addUntyingPower(progress);

        if (this.abduction$isFinishedUnTying() && this.abduction$isPlayerPressing) {
          this.abduction$sendNoneBars(livingEntity);
        } else {
          // Both the tyer and the target receive the UNTYING state.
          this.abduction$sendBarStatusToPlayers(livingEntity, TyingBarPacket.TyingType.UNTYING,
              TyingBarPacket.TyingType.UNTYING, this.abduction$getUntyingProgressPercent());
        }
    }
    // Runs every tick, but abduction$addUntyingPower has just set the delay to 40 while pressing,
    // so decay starts only after 40 ticks without a press.
    this.abduction$tickUntyingBarDownIfPossible(livingEntity);
  }

  @Override
  public float abduction$getUntyingProgressPercent() {
    int max = BondageUtils.getResistanceOfFirstBondage((LivingEntity) (Object) this, BondageUtils.untyingStackPredicate);
    if (max == 0) return 1f;

    // With resistance 100 and 30 power spent, this gives 0.3. abduction$addUntyingPower clamps
    // only at the bottom, so 99 plus 3 spent gives 1.02.
    return (float)abduction$untyingPowerSpent / max;
  }

  //endregion

  //region Tying

  @Unique
  private int abduction$tyerHash;
  /**
   * Ticks of tying progress, capped at abduction$getMaxTyingTime by abduction$addTyingTime.
   */
  @Unique
  private int abduction$tyingTime;
  @Unique
  private int abduction$untyingPowerSpent;
  @Unique
  private int abduction$untyingCoolDown;
  /**
   * Ticks left before tying time or untying power starts to decay; both are shared with the tying
   * and untying paths and reset to 40 on each gain.
   */
  @Unique
  private int abduction$timeBeforeTickBack;
  @Unique
  private boolean abduction$isPlayerPressing;
  @Unique
  private int abduction$untilUnpressing;
  
  @Unique
  private void abduction$handleTying(LivingEntity targetEntity)
  {
    // Decay runs before the press adds time. While presses keep arriving, the delay stays above 0
    // and the bar only grows, by 1 per tick.
    this.abduction$tickTyingBarDownIfPossible(targetEntity);

    if (this.abduction$isPlayerPressing) {
      // Increment tying time
      this.abduction$addTyingTime(1);
    }

    // Repeats each tick while the tie is complete and the press is still active, each time
    // clearing the bars and setting the untying cooldown to 40.
    if (this.abduction$isFinishedTying() && this.abduction$isPlayerPressing) {
      this.abduction$sendNoneBars(targetEntity);
      this.abduction$untyingCoolDown = 40;
    } else {
      // The tyer sees TYING and the target sees BEING_TIED, both with the same fraction.
      this.abduction$sendBarStatusToPlayers(targetEntity, TyingBarPacket.TyingType.TYING,
          TyingBarPacket.TyingType.BEING_TIED, this.abduction$getTyingProgressPercent());
    }

    if (this.abduction$tyingTime == 0)
    {
      this.abduction$tyerHash = 0;
    }
  }

  @Override
  public float abduction$getTyingProgressPercent() {
    // With the default 100-tick maximum, a tyingTime of 50 gives 0.5.
    return (float) this.abduction$tyingTime / this.abduction$getMaxTyingTime();
  }

  @Unique
  private void abduction$sendBarStatusToPlayers(LivingEntity targetEntity, TyingBarPacket.TyingType state, TyingBarPacket.TyingType oppositeState,
                                                float percent) {
    // Zero progress sends no packet; abduction$sendNoneBars passes 1.0 so it gets past this check.
    if (percent <= 0.0F) {
      return;
    }

    // The packet carries the target's m_142049_() and m_7755_() text, whichever player receives
    // it.
    if (this.abduction$tyer instanceof ServerPlayer player) {
      Network.sendToClient(player, new TyingBarPacket(
          state,
          percent,
          targetEntity.m_142049_(),
          targetEntity.m_7755_().getString()));
    }
    if (targetEntity instanceof ServerPlayer player) {
      Network.sendToClient(player, new TyingBarPacket(
          oppositeState,
          percent,
          targetEntity.m_142049_(),
          targetEntity.m_7755_().getString()));
    }
  }

  @Unique
  private void abduction$tickTyingBarDownIfPossible(LivingEntity targetEntity) {
    // Example: with tyingTime at 30 and no more presses, nothing happens for 40 ticks, then it
    // falls by 1 per tick; at 0 it sends NONE bars.
    if (this.abduction$tyingTime > 0 && this.abduction$timeBeforeTickBack == 0) {
      this.abduction$tyingTime--;
      if (this.abduction$tyingTime == 0) {
        this.abduction$sendNoneBars(targetEntity);
      }
    }
  }

  @Unique
  private void abduction$tickUntyingBarDownIfPossible(LivingEntity targetEntity) {
    // The counter decays for any entity, but bars and the reset below happen only when the target
    // is a ServerPlayer.
    if (this.abduction$untyingPowerSpent > 0 && this.abduction$timeBeforeTickBack == 0) {
      this.abduction$untyingPowerSpent--;

      if (targetEntity instanceof ServerPlayer sPlayer) {
        if (this.abduction$untyingPowerSpent == 0) {
          this.abduction$sendNoneBars(sPlayer);
          // Reaching 0 ends the whole process, including the isUntying flag, so the next tick runs
          // abduction$handleTying instead.
          abduction$stopTyingProcess();
        } else {
          this.abduction$sendBarStatusToPlayers(sPlayer, TyingBarPacket.TyingType.UNTYING,
              TyingBarPacket.TyingType.BEING_TIED, this.abduction$getUntyingProgressPercent());
        }
      }
    }
  }

  @Unique
  private void abduction$sendNoneBars(LivingEntity player) {
    // Any LivingEntity works here despite the parameter name; the tyer and the target both get
    // NONE.
    this.abduction$sendBarStatusToPlayers(player, TyingBarPacket.TyingType.NONE, TyingBarPacket.TyingType.NONE, 1.0F);
  }

  @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
  private void addSaveData(CompoundTag compoundTag, CallbackInfo ci) {
    // Only the counters and the animation id are grouped under one sub-tag. The tyer reference,
    // the delay, the press flags, the cooldown, the isUntying flag and the tying timeout are not
    // saved.
    CompoundTag savedTyingData = new CompoundTag();

    savedTyingData.m_128405_("tyerHash", this.abduction$tyerHash);
    savedTyingData.m_128405_("tyingTime", this.abduction$tyingTime);
    savedTyingData.m_128405_("untyingPowerSpent", this.abduction$untyingPowerSpent);
    savedTyingData.m_128405_("animationId", this.abduction$getAnimationId());
    
    compoundTag.m_128350_("abduction$leashLength", this.abduction$getLeashLength());
    compoundTag.m_128365_("abduction$AdjustmentData", this.abduction$getAdjustmentOffsetsMap().m_6426_());
    compoundTag.m_128365_("abduction$TyingData", savedTyingData.m_6426_());
    compoundTag.m_128379_("abduction$protectedClothes", this.abduction$getProtectedClothes());
    compoundTag.m_128379_("abduction$areLegsUntied", this.abduction$getLegsUntied());
  }

  @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
  private void readSaveData(CompoundTag compoundTag, CallbackInfo ci)
  {
    // Each key is restored only if present; otherwise the defaults from defineSyncData and the
    // field initialisers remain.
    if (compoundTag.m_128441_("abduction$TyingData")) {
      CompoundTag restoredTyingData = compoundTag.m_128469_("abduction$TyingData");
      this.abduction$tyerHash = restoredTyingData.m_128451_("tyerHash");
      this.abduction$tyingTime = restoredTyingData.m_128451_("tyingTime");
      this.abduction$untyingPowerSpent = restoredTyingData.m_128451_("untyingPowerSpent");
      // Goes through the setter, so m_6210_ also runs on load.
      this.abduction$setAnimationId(restoredTyingData.m_128451_("animationId"));
    }
    if (compoundTag.m_128441_("abduction$leashLength")) {
      this.abduction$setLeashLength(compoundTag.m_128457_("abduction$leashLength"));
    }
    if (compoundTag.m_128441_("abduction$AdjustmentData")) {
      this.abduction$setAdjustmentOffsetsMap(compoundTag.m_128469_("abduction$AdjustmentData").m_6426_());
    }
    if (compoundTag.m_128441_("abduction$protectedClothes")) {
      this.abduction$setProtectedClothes(compoundTag.m_128471_("abduction$protectedClothes"));
    }
    if (compoundTag.m_128441_("abduction$areLegsUntied")) {
      this.abduction$setLegsUntied(compoundTag.m_128471_("abduction$areLegsUntied"));
    }
  }

  //endregion

  @ModifyArg(method = "jumpFromGround", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;setDeltaMovement(DDD)V"), index = 1)
  private double injected(double originalJumpVel) {
    // Only tied Players are changed. The second argument of setDeltaMovement is multiplied by the
    // current animation's jumpHeightModifier, so a modifier of 0.5 halves it.
    if (((LivingEntity)(Object) this) instanceof Player player) {
      if (!BondageUtils.isTied(player)) return originalJumpVel;

      return originalJumpVel * AnimationRegistry.getById(this.abduction$getAnimationId()).definition.jumpHeightModifier;

    }
    return originalJumpVel;
  }
  
  @Override
  public int abduction$getAnimationId() {
    return this.f_19804_.m_135370_(DATA_AM_ANIMATION_ID);
  }
  
  @Override
  public void abduction$setAnimationId(int animationId) {
    this.f_19804_.m_135381_(DATA_AM_ANIMATION_ID, animationId);
    // Calls m_6210_ directly on the setting side. The m_7350_ injection does the same where the
    // synced value arrives.
    this.m_6210_();
  }
  
  
  @Inject(method = "m_7350_", at = @At("TAIL"))
  private void onSyncedDataUpdated(EntityDataAccessor<?> accessor, CallbackInfo ci)
  {
    // On the side receiving synced data, a change to the animation id triggers m_6210_ just as the
    // setter does.
    if (accessor.equals(DATA_AM_ANIMATION_ID))
    {
      this.m_6210_();
    }
  }
  
  @Override
  public int abduction$getTyerHash()
  {
    return this.abduction$tyerHash;
  }
  
  @Override
  public void abduction$setTyerHash(int tyerHash)
  {
    this.abduction$tyerHash = tyerHash;
  }
  
  @Override
  public int abduction$getTyingTime()
  {
    return this.abduction$tyingTime;
  }
  
  /**
   * Seconds come from the BondageItem stored by the last press, or 5 for other stacks; 5 seconds
   * gives 20 × 5 = 100 ticks.
   */
  @Override
  public int abduction$getMaxTyingTime()
  {
    LivingEntity livingEntity = ((LivingEntity) (Object) this);
    
    //default 5 seconds
    int maxTyingTime = 5;
    if (this.itemUsedOnEntity.m_41720_() instanceof BondageItem tyerUsed)
    {
      maxTyingTime = tyerUsed.am$getTyingTimeSeconds(livingEntity, this.itemUsedOnEntity);
    }
    return 20 * maxTyingTime;
  }
  
  @Nullable
  @Override
  public LivingEntity abduction$getTyingEntity()
  {
    return this.abduction$tyer;
  }
  
  @Override
  public void abduction$setTyingEntity(LivingEntity tyer)
  {
    this.abduction$tyer = tyer;
  }
  
  @Override
  public void abduction$addTyingTime(int additionalTime)
  {
    // Capped at the current maximum, which can change when a later press stores a different item.
    this.abduction$tyingTime += additionalTime;
    if (this.abduction$tyingTime > this.abduction$getMaxTyingTime())
    {
      this.abduction$tyingTime = this.abduction$getMaxTyingTime();
    }
    this.abduction$timeBeforeTickBack = 40;
  }
  
  @Override
  public void abduction$setPlayerPressing(ItemStack itemStack)
  {
    // Each press renews a 5-tick window and replaces the item that abduction$getMaxTyingTime
    // reads.
    this.abduction$isPlayerPressing = true;
    //max delay between click and unpress
    this.abduction$untilUnpressing = 5;
    this.itemUsedOnEntity = itemStack;
  }
  
  @Unique
  @Nullable
  private LivingEntity abduction$tyer;
  
  @Override
  public boolean abduction$isFinishedTying()
  {
    // False while tyerHash is 0, even if tyingTime has reached the maximum.
    return this.abduction$isBeingTied() && this.abduction$tyingTime >= this.abduction$getMaxTyingTime();
  }
  
  @Override
  public boolean abduction$isFinishedUnTying()
  {
	LivingEntity livingEntity = ((LivingEntity) (Object) this);
    // With no matching bondage the resistance is 0, so this is true even with no power spent.
    return this.abduction$untyingPowerSpent >= BondageUtils.getResistanceOfFirstBondage(livingEntity, BondageUtils.untyingStackPredicate);
  }
  
  @Override
  public boolean abduction$isBeingTied()
  {
    return this.abduction$tyerHash != 0;
  }

  @Override
  public boolean abduction$isUntying() {
    return this.abduction$isUntying;
  }

  @Override
  public void abduction$setUntying(boolean untying) {
    this.abduction$isUntying = untying;
  }

  @Override
  public boolean abduction$isHoldingChangePositionKey() {
    return this.abduction$isHoldingChangePositionKey;
  }
  
  @Override
  public void abduction$setHoldingChangePositionKey(boolean holding) {
    this.abduction$isHoldingChangePositionKey = holding;
  }

  /**
   * Leaves itemUsedOnEntity, the untying cooldown, the change-position flag and untieClicks
   * unchanged.
   */
  @Override
  public void abduction$stopTyingProcess()
  {
    this.abduction$tyerHash = 0;
    this.abduction$tyingTime = 0;
    this.abduction$timeBeforeTickBack = 0;
    this.abduction$isPlayerPressing = false;
    this.abduction$untilUnpressing = 0;
    this.abduction$untyingPowerSpent = 0;
    this.abduction$tyer = null;
    this.abduction$isUntying = false;
  }

  @Override
  public int abduction$getUntyingPowerSpent() {
    return this.abduction$untyingPowerSpent;
  }

  @Override
  public void abduction$addUntyingPower(int progress) {
    // The delay is reset before adding, even when progress is 0. A negative progress lowers the
    // total, which never goes below 0.
    this.abduction$timeBeforeTickBack = 40;
    this.abduction$untyingPowerSpent += progress;
    if (this.abduction$untyingPowerSpent < 0) {
      this.abduction$untyingPowerSpent = 0;
    }
  }

  @Override
  public int abduction$getUntyingCoolDown() {
    return this.abduction$untyingCoolDown;
  }

  @Override
  public void abduction$setUntyingCoolDown(int coolDown) {
    this.abduction$untyingCoolDown = coolDown;
  }
}
