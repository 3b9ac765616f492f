/*
 * Makes every Mob a LeashAccess. Each method casts this to Mob and calls the matching Mob method,
 * so EntityLeashMix and LeadItemMix can treat mobs through the same calls they make on players.
 */
package com.dev.am.mixin.leash;

import teltabex.content.LeashAccess;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Makes every Mob a LeashAccess by forwarding each method to Mob's own, so the leash code treats mobs like
 * any other implementer.
 */
@Mixin(Mob.class)
public abstract class MobLeashingMix extends LivingEntity implements LeashAccess {
    protected MobLeashingMix(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Shadowed so abduction$canBeLeashedInstantly can call Mob's own check directly.
     */
    @Shadow
    public abstract boolean m_6573_(Player pPlayer);

    @Override
    public @Nullable Entity abduction$getLeashHolder() {
        // Returns null when the mob has no leash holder, which EntityLeashMix treats as not
        // leashed.
        return ((Mob)(Object)this).m_21524_();
    }

    @Override
    public void abduction$setLeashedTo(Entity entity, boolean broadcastPacket) {
        ((Mob)(Object)this).m_21463_(entity, broadcastPacket);
    }

    @Override
    public boolean abduction$canBeLeashedInstantly(Player player) {
        return this.m_6573_(player);
    }

    @Override
    public void abduction$dropLeash(boolean broadcastPacket, boolean dropItem) {
        ((Mob)(Object)this).m_21455_(broadcastPacket, dropItem);
    }

    @Override
    public void abduction$setDelayedLeashHolderId(int leashHolderID) {
        ((Mob)(Object)this).m_21506_(leashHolderID);
    }
}
