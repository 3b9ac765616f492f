/*
 * Changes the two fixed distances in a pathfinding mob's tickLeash when m_21524_ returns a
 * BondageAccess: 10 becomes twice that leash length but never below 10, and 6 becomes the leash
 * length itself; any other result leaves both values as they are.
 */
package com.dev.am.mixin.leash;

import teltabex.content.BondageAccess;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(PathfinderMob.class)
public abstract class PathfinderMobLeashingMix extends Mob {

    protected PathfinderMobLeashingMix(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @ModifyConstant(
            method = "tickLeash",
            constant = @Constant(
                    floatValue = 10f
            )
    )
    private float maxRangeMod(float d){
        // With a leash length of 3 this gives max(6, 10) = 10, so a short leash keeps the usual
        // limit; a length of 8 gives 16.
        return this.m_21524_() instanceof BondageAccess pr ? Math.max(pr.abduction$getLeashLength() * 2, 10f ) : d;
    }

    @ModifyConstant(
            method = "tickLeash",
            constant = @Constant(
                    floatValue = 6f
            )
    )
    private float rangeMod(float d){
        return this.m_21524_() instanceof BondageAccess pr ? pr.abduction$getLeashLength() : d;
    }
}
