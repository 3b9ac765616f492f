/*
 * When BondageUtils reports that a player's hands are tied, the arm parts of the player model are
 * rewritten after vanilla setupAnim has already posed them. Each arm's new values are then copied
 * onto a second model part so that the pair stays aligned. Entities that are not players, and
 * players whose hands are free, keep the vanilla pose.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageUtils;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs at the tail of setupAnim, so it overrides whatever arm poses were set earlier in that
 * method, and only for a Player whose hands BondageUtils reports as tied.
 */
@Mixin(PlayerModel.class)
public abstract class PlayerModelMix<T extends LivingEntity> extends HumanoidModel<T> {

    /**
     * Receives a copy of the five values of f_102812_ each time the tied pose is applied.
     */
    @Shadow @Final public ModelPart f_103374_;
    /**
     * Receives a copy of the five values of f_102811_ each time the tied pose is applied.
     */
    @Shadow @Final public ModelPart f_103375_;

    public PlayerModelMix(ModelPart pRoot) {
        super(pRoot);
    }

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("TAIL"), cancellable = true)
    private void setupAnimMix(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci){
        if (entity instanceof Player player && BondageUtils.areHandsTied(player)){
            // Both arms take their values from the same f_102810_.f_104204_, with opposite signs.
            // f_102811_ gets +5 × m_14031_ and −5 × m_14089_, and f_102812_ gets −5 × m_14031_ and
            // +5 × m_14089_, so the two arms always get equal and opposite values.
            f_102811_.f_104202_ = Mth.m_14031_(f_102810_.f_104204_) * 5.0F;
            f_102811_.f_104200_ = -Mth.m_14089_(f_102810_.f_104204_) * 5.0F;
            f_102812_.f_104202_ = -Mth.m_14031_(f_102810_.f_104204_) * 5.0F;
            f_102812_.f_104200_ = Mth.m_14089_(f_102810_.f_104204_) * 5.0F;
            // These values are added, not assigned, so they keep what vanilla set and gain the
            // body's value. f_104203_ is added only to f_102812_.
            f_102811_.f_104204_ += f_102810_.f_104204_;
            f_102812_.f_104204_ += f_102810_.f_104204_;
            f_102812_.f_104203_ += f_102810_.f_104203_;

            // The copying comes after the arm edits, so the paired parts pick up the final tied
            // values rather than the vanilla ones.
            f_103374_.f_104200_ = f_102812_.f_104200_;
            f_103374_.f_104201_ = f_102812_.f_104201_;
            f_103374_.f_104202_ = f_102812_.f_104202_;
            f_103374_.f_104204_ = f_102812_.f_104204_;
            f_103374_.f_104203_ = f_102812_.f_104203_;

            f_103375_.f_104200_ = f_102811_.f_104200_;
            f_103375_.f_104201_ = f_102811_.f_104201_;
            f_103375_.f_104202_ = f_102811_.f_104202_;
            f_103375_.f_104204_ = f_102811_.f_104204_;
            f_103375_.f_104203_ = f_102811_.f_104203_;

            ci.cancel();
        }
    }
}
