/*
 * Gives players their own leash state: saving and loading the holder, dropping or straining the
 * leash by distance, pulling the player toward the holder, and telling players about link changes.
 * The tick hook first resolves a saved leash tag when f_46443_ is false, then checks distances,
 * then applies the pull whenever a holder is known. setLeashedTo and dropLeash change the holder
 * and clear the pending tag, while getLeashHolder can also fill the holder lazily from a delayed
 * entity id when f_46443_ is set.
 */
package com.dev.am.mixin.leash;

import teltabex.content.BondageAccess;
import teltabex.content.LeashAccess;
import teltabex.content.BondageUtils;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Every Player implements LeashAccess through this mixin, so casts to LeashAccess elsewhere rely on
 * it. A saved leash waits in abduction$leashInfoTag until a server tick resolves it into
 * abduction$leashHolder.
 */
@Mixin(Player.class)
public abstract class PlayerLeashingMix extends LivingEntity implements LeashAccess {
    /**
     * Set by readSaveData. Cleared when the leash is restored, set or dropped, or when it still
     * can't be matched after f_19797_ passes 100.
     */
    @Nullable @Unique private CompoundTag abduction$leashInfoTag;
    /**
     * Null when unleashed. A LivingEntity holder is saved by UUID and a HangingEntity by block
     * position; any other kind saves an empty Leash tag.
     */
    @Unique private Entity abduction$leashHolder;
    /**
     * Zero means no id; it is only looked up while the holder is null and f_46443_ is set.
     */
    @Unique private int abduction$delayedLeashHolderId;


    protected PlayerLeashingMix(EntityType<? extends LivingEntity> type, Level lvl) {
        super(type, lvl);
    }


    @Shadow
    public abstract void m_6135_();

    @Shadow
    public abstract void m_6038_();

    @Inject(method = "tick", at = @At("HEAD"))
    private void tickForLeash(CallbackInfo ci){
        // Restore and distance checks run only when f_46443_ is false; the pull below runs
        // regardless, so both sides move the player the same way.
        if(!this.f_19853_.f_46443_){
            this.abduction$tickLeash();
        }

        final Player player = (Player) (Object)this;
        if(player instanceof LeashAccess leashable){
            if(leashable.abduction$getLeashHolder() != null){
                abduction$updateLeash(leashable.abduction$getLeashHolder(), player);
                // f_19793_ gets 1.25 while leashed; unleashed, a ServerPlayer gets 1 and any other
                // player 0.6.
                this.f_19793_ = 1.25f;
            }else if(player instanceof ServerPlayer){
                this.f_19793_ = 1f;
            }else{
                this.f_19793_ = 0.6f;
            }
        }

    }

    @Inject(method = "addAdditionalSaveData", at=@At("RETURN"))
    private void addSaveData(CompoundTag pCompound, CallbackInfo ci){
        if (this.abduction$leashHolder != null) {
            CompoundTag compoundtag = new CompoundTag();
            if (this.abduction$leashHolder instanceof LivingEntity) {
                UUID uuid = this.abduction$leashHolder.m_142081_();
                compoundtag.m_128362_("UUID", uuid);
            } else if (this.abduction$leashHolder instanceof HangingEntity hanging) {
                BlockPos blockpos = hanging.m_31748_();
                compoundtag.m_128405_("X", blockpos.m_123341_());
                compoundtag.m_128405_("Y", blockpos.m_123342_());
                compoundtag.m_128405_("Z", blockpos.m_123343_());
            }

            pCompound.m_128365_("Leash", compoundtag);
        } else if (this.abduction$leashInfoTag != null) {
            pCompound.m_128365_("Leash", this.abduction$leashInfoTag.m_6426_());
        }
    }

    @Inject(method = "readAdditionalSaveData", at=@At("RETURN"))
    private void readSaveData(CompoundTag pCompound, CallbackInfo ci){
        // Type 10 is the NBT compound tag, so a missing or malformed Leash entry leaves the
        // pending tag as it was.
        if (pCompound.m_128425_("Leash", 10)) {
            this.abduction$leashInfoTag = pCompound.m_128469_("Leash");
        }
    }

    // Point on the player where the leash attaches
    @NotNull
    @Override
    public Vec3 m_7939_() {
        // The point sits at 0.77 of the player's height and 0.16 of its width forward; the
        // renderer rotates this offset by the body rotation.
        return new Vec3(0, m_20206_()  * 0.77, m_20205_() * 0.16F);
    }

    @Unique
    protected void abduction$tickLeash() {
        if (this.abduction$leashInfoTag != null) {
            this.abduction$restoreLeashFromSave();
        }

        // Default length of 5 when the holder is not a BondageAccess.
        float length = 5.0f;

        if(this.abduction$leashHolder instanceof BondageAccess pr){
            length = pr.abduction$getLeashLength();
        }

        if (this.abduction$leashHolder != null) {
            // The leash is dropped with a packet and an item when either entity is no longer alive
            // or the gap exceeds max(2 × length, 10). With length 5 the limit is 10; with length 8
            // it is 16.
            if (!this.m_6084_() || !this.abduction$leashHolder.m_6084_() || this.m_20270_(this.abduction$leashHolder) > Math.max(length * 2f, 10)) {
                this.abduction$dropLeash(true, true);
            }else if(this.m_20270_(this.abduction$leashHolder) > length * 1.3f){
                this.m_8127_();
            }
        }

    }



    @Unique
    private static void abduction$updateLeash(Entity leashHolder, Entity leashed) {
        if (leashHolder != null && leashHolder.f_19853_ == leashed.f_19853_) {
            float f = 5.0F;
            if (leashHolder instanceof BondageAccess pr) {
                f = pr.abduction$getLeashLength();
            }

            float f1 = leashed.m_20270_(leashHolder);

            // The pull only starts beyond the leash length. Each axis gets the square of its share
            // of the unit direction times 0.4, and copySign keeps the direction. For example, a
            // gap of 10 that is 6 along x and 8 along y adds 0.144 and 0.256 to the velocity.
            if (f1 > f) {
                double d0 = (leashHolder.m_20185_() - leashed.m_20185_()) / f1;
                double d1 = (leashHolder.m_20186_() - leashed.m_20186_()) / f1;
                double d2 = (leashHolder.m_20189_() - leashed.m_20189_()) / f1;
                leashed.m_20256_(leashed.m_20184_().m_82520_(Math.copySign(d0 * d0 * 0.4D, d0), Math.copySign(d1 * d1 * 0.4D, d1), Math.copySign(d2 * d2 * 0.4D, d2)));
            }
        }
    }

    @Override
    public void abduction$dropLeash(boolean sendPacket, boolean dropItem) {
        final Player player = (Player) (Object)this;
        if (this.abduction$leashHolder != null) {
            this.abduction$leashHolder = null;
            this.abduction$leashInfoTag = null;
            // The item is dropped only when f_46443_ is false. Both steps run only if a holder was
            // set, so a second call does nothing.
            if (!this.f_19853_.f_46443_ && dropItem) {
                player.m_36176_(Items.f_42655_.m_7968_(), false);
            }

            // A link packet with a null holder goes to every player in the server's list, not only
            // to nearby ones.
            if (!this.f_19853_.f_46443_ && sendPacket && this.f_19853_ instanceof ServerLevel) {
                for(ServerPlayer serverplayer : this.f_19853_.m_142572_().m_6846_().m_11314_()) {
                    ((ServerLevel)this.f_19853_).m_7726_().m_8394_(serverplayer, new ClientboundSetEntityLinkPacket(this, null));
                }
            }

        }
    }

    @Override
    public boolean abduction$canBeLeashedInstantly(Player player) {
        // The player can be leashed instantly only when not already leashed and BondageUtils
        // reports tied hands.
        return !this.abduction$isLeashed() && BondageUtils.areHandsTied((Player) (Object)this);
    }

    @Unique
    public boolean abduction$isLeashed() {
        return this.abduction$leashHolder != null;
    }

    @Override
    @Nullable
    public Entity abduction$getLeashHolder() {
        // The stored id is resolved only once, when a holder is first requested; if the entity is
        // not loaded yet the holder stays null and the lookup is retried on the next call.
        if (this.abduction$leashHolder == null && this.abduction$delayedLeashHolderId != 0 && this.f_19853_.f_46443_) {
            this.abduction$leashHolder = this.f_19853_.m_6815_(this.abduction$delayedLeashHolderId);
        }

        return this.abduction$leashHolder;
    }


    @Override
    public void abduction$setLeashedTo(Entity entity, boolean sendPacket) {
        this.abduction$leashHolder = entity;
        this.abduction$leashInfoTag = null;
        if (!this.f_19853_.f_46443_ && sendPacket && this.f_19853_ instanceof ServerLevel) {
            for(ServerPlayer serverplayer : ((ServerLevel)this.f_19853_).m_142572_().m_6846_().m_11314_()) {
                ((ServerLevel)this.f_19853_).m_7726_().m_8394_(serverplayer, new ClientboundSetEntityLinkPacket(this, this.abduction$leashHolder));
            }
        }

    }

    @Override
    public void abduction$setDelayedLeashHolderId(int entityId) {
        this.abduction$delayedLeashHolderId = entityId;
        this.abduction$dropLeash(false, false);
    }

    @Unique
    private void abduction$restoreLeashFromSave() {
        if (this.abduction$leashInfoTag != null && this.f_19853_ instanceof ServerLevel) {
            // A UUID tag is tried first; if that entity is not found, the code falls through to
            // the timeout check below instead of checking coordinates.
            if (this.abduction$leashInfoTag.m_128403_("UUID")) {
                UUID uuid = this.abduction$leashInfoTag.m_128342_("UUID");
                Entity entity = ((ServerLevel)this.f_19853_).m_8791_(uuid);
                if (entity != null) {
                    this.abduction$setLeashedTo(entity, true);
                    return;
                }
            } else if (this.abduction$leashInfoTag.m_128425_("X", 99) && this.abduction$leashInfoTag.m_128425_("Y", 99) && this.abduction$leashInfoTag.m_128425_("Z", 99)) {
                BlockPos blockpos = NbtUtils.m_129239_(this.abduction$leashInfoTag);
                this.abduction$setLeashedTo(LeashFenceKnotEntity.m_31844_(this.f_19853_, blockpos), true);
                return;
            }


            // The lookup is retried every tick for the first 100 ticks of f_19797_; after that the
            // leash is dropped as an item and the tag is discarded.
            if (this.f_19797_ > 100) {
                this.m_19998_(Items.f_42655_);
                this.abduction$leashInfoTag = null;
            }
        }
    }
}
