/*
 * Draws the player leash as a sagging rope made of two ribbons each time a player is rendered. The
 * render hook picks the two ends: a leashed player's own attachment point to its holder, or, when
 * the local player is leashed to the rendered player and the camera check passes, a point on that
 * holder's body to the local player. renderLeash turns the offset by the interpolated body
 * rotation, measures the gap to the other end and makes two passes of 25 vertex pairs each through
 * addVertexPair, which shades, lights and bends each segment.
 */
package com.dev.am.mixin.leash;

import teltabex.content.LeashAccess;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public abstract class PlayerLeashingRendererMix extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public PlayerLeashingRendererMix(EntityRendererProvider.Context pContext, PlayerModel<AbstractClientPlayer> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    @Unique
    private <E extends Entity> void renderLeash(AbstractClientPlayer pLivingEntity, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, Entity pEntityLivingIn, boolean firstPerson) {
        pMatrixStack.m_85836_();
        Vec3 vector3d = pEntityLivingIn.m_7398_(pPartialTicks);
        // The angle is interpolated between f_20883_ and f_20884_, converted from degrees to
        // radians, and turned a further quarter turn.
        double d0 = Mth.m_14179_(pPartialTicks, pLivingEntity.f_20883_, pLivingEntity.f_20884_) * ((float)Math.PI / 180F) + (Math.PI / 2D);

        // The first-person end sits at 0.35 of width sideways, half height and 0.4 of width
        // forward, rather than at m_7939_.
        Vec3 vector3d1 = firstPerson ? new Vec3(pLivingEntity.m_20205_() * 0.35D, pLivingEntity.m_20206_() / 2f, pLivingEntity.m_20205_() * 0.4F) : pLivingEntity.m_7939_();
        // Rotates the horizontal offset by d0; at d0 = π/2 it gives d1 = x and d2 = z, so the
        // offset is unchanged.
        double d1 = Math.cos(d0) * vector3d1.f_82481_ + Math.sin(d0) * vector3d1.f_82479_;
        double d2 = Math.sin(d0) * vector3d1.f_82481_ - Math.cos(d0) * vector3d1.f_82479_;
        double d3 = Mth.m_14139_(pPartialTicks, pLivingEntity.f_19854_, pLivingEntity.m_20185_()) + d1;
        double d4 = Mth.m_14139_(pPartialTicks, pLivingEntity.f_19855_, pLivingEntity.m_20186_()) + vector3d1.f_82480_;
        double d5 = Mth.m_14139_(pPartialTicks, pLivingEntity.f_19856_, pLivingEntity.m_20189_()) + d2;
        // The pose is moved to the attachment point, so vertices below are relative to it, and f,
        // f1, f2 hold the gap to the other end.
        pMatrixStack.m_85837_(d1, vector3d1.f_82480_, d2);
        float f = (float)(vector3d.f_82479_ - d3);
        float f1 = (float)(vector3d.f_82480_ - d4);
        float f2 = (float)(vector3d.f_82481_ - d5);
        VertexConsumer ivertexbuilder = pBuffer.m_6299_(RenderType.m_110475_());
        Matrix4f matrix4f = pMatrixStack.m_85850_().m_85861_();
        // f5 and f6 form the vector (f2, f) scaled by f4, which is perpendicular to the horizontal
        // gap (f, f2); this gives the ribbon its sideways width.
        float f4 = Mth.m_14195_(f * f + f2 * f2) * 0.025F / 2.0F;
        float f5 = f2 * f4;
        float f6 = f * f4;
        BlockPos blockpos = new BlockPos(pLivingEntity.m_20299_(pPartialTicks));
        BlockPos blockpos1 = new BlockPos(pEntityLivingIn.m_20299_(pPartialTicks));
        // Block and sky light are sampled at both ends and blended per segment in addVertexPair.
        int i = this.m_6086_(pLivingEntity, blockpos);
        int j = this.m_6086_(pLivingEntity, blockpos1);
        int k = pLivingEntity.f_19853_.m_45517_(LightLayer.SKY, blockpos);
        int l = pLivingEntity.f_19853_.m_45517_(LightLayer.SKY, blockpos1);

        for(int i1 = 0; i1 <= 24; ++i1) {
            // The first pass places the upper vertex on the −side and the lower on the +side; the
            // second pass, run backwards, swaps the heights, so the two ribbons cross along the
            // rope.
            addVertexPair(ivertexbuilder, matrix4f, f, f1, f2, i, j, k, l, 0.025F, 0.025F, f5, f6, i1, false);
        }

        for(int j1 = 24; j1 >= 0; --j1) {
            addVertexPair(ivertexbuilder, matrix4f, f, f1, f2, i, j, k, l, 0.025F, 0.0F, f5, f6, j1, true);
        }

        pMatrixStack.m_85849_();
    }

    @Unique
    private static void addVertexPair(VertexConsumer pVertexBuilder, Matrix4f pPositionMatrix, float pX, float pY, float pZ, int pBlockLightStart, int pBlockLightEnd, int pSkyLightStart, int pSkyLightEnd, float pYOffsetStart, float pYOffsetEnd, float pXOffset, float pZOffset, int pSegmentNumber, boolean pIsLeashKnot) {
        // f runs from 0 at the player to 1 at the other end; with 24 steps, segment 12 is the
        // midpoint.
        float f = pSegmentNumber / 24.0F;
        int i = (int)Mth.m_14179_(f, pBlockLightStart, pBlockLightEnd);
        int j = (int)Mth.m_14179_(f, pSkyLightStart, pSkyLightEnd);
        int k = LightTexture.m_109885_(i, j);
        // Every other segment is darkened to 0.7, and the second pass uses the opposite parity,
        // which gives the rope its banded look.
        float f1 = pSegmentNumber % 2 == (pIsLeashKnot ? 1 : 0) ? 0.7F : 1.0F;
        float f2 = 0.5F * f1;
        float f3 = 0.4F * f1;
        float f4 = 0.3F * f1;
        float f5 = pX * f;
        float f6;
        // The curve is steep near the higher end and flat near the lower one. With pY = 4 and f =
        // 0.5 the height is 1; with pY = −4 it is −4 + 4 × 0.25 = −3.
        if (pY > 0.0F) {
            f6 = pY * f * f;
        } else {
            f6 = pY - pY * (1.0F - f) * (1.0F - f);
        }

        float f7 = pZ * f;
        pVertexBuilder.m_85982_(pPositionMatrix, f5 - pXOffset, f6 + pYOffsetEnd, f7 + pZOffset).m_85950_(f2, f3, f4, 1.0F).m_85969_(k).m_5752_();
        pVertexBuilder.m_85982_(pPositionMatrix, f5 + pXOffset, f6 + pYOffsetStart - pYOffsetEnd, f7 - pZOffset).m_85950_(f2, f3, f4, 1.0F).m_85969_(k).m_5752_();
    }

    @Inject(method = "render(Lnet/minecraft/client/player/AbstractClientPlayer;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at=@At("HEAD"))
    private void renderMix(AbstractClientPlayer pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, CallbackInfo ci){
        // The cast relies on every player carrying LeashAccess through the player mixin.
        Entity entity = ((LeashAccess)pEntity).abduction$getLeashHolder();
        if(entity != null){
            this.renderLeash(pEntity, pPartialTicks, pMatrixStack, pBuffer, entity, false);
        }else{

            var minecraft = Minecraft.m_91087_();
            // In first person, draw the leash held by this player to the local player
            if(minecraft.f_91066_.m_92176_().m_90612_() && minecraft.f_91074_ instanceof LeashAccess player && player.abduction$getLeashHolder() == pEntity){
                this.renderLeash(pEntity, pPartialTicks, pMatrixStack, pBuffer, minecraft.f_91074_, true);
            }
        }
    }
}
