/*
 * Draws a lead from a fence knot to the local player when that player's LeashAccess holder is this
 * knot. It only runs while minecraft.f_91066_.m_92176_().m_90612_() is true. abduction$renderLeash
 * builds the rope as two strips of 25 vertex pairs each, and abduction$addVertexPair places each
 * pair along a sagging curve with light and shade blended along the length.
 */
package com.dev.am.mixin.leash;

import teltabex.content.LeashAccess;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LeashKnotRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LeashKnotRenderer.class)
public abstract class LeashKnotRendererMix extends EntityRenderer<LeashFenceKnotEntity> {
    protected LeashKnotRendererMix(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Unique
    private static void abduction$addVertexPair(VertexConsumer pVertexConsumer, Matrix4f pPose, float pX, float pY, float pZ, int pMinLightBlockLevel, int pMaxLightBlockLevel, int pMinLightSkyLevel, int pMaxLightSkyLevel, float pHeight, float pYOffset, float pXOffset, float pZOffset, int pIndex, boolean pReversed) {
        // f3 runs from 0 at the knot end (index 0) to 1 at the player end (index 24).
        float f3 = pIndex / 24.0F;

        // Block and sky light are blended linearly from the knot's values to the player's values,
        // then packed into one light value.
        int j = (int)Mth.m_14179_(f3, pMinLightBlockLevel, pMaxLightBlockLevel);
        int k = (int)Mth.m_14179_(f3, pMinLightSkyLevel, pMaxLightSkyLevel);
        int l = LightTexture.m_109885_(j, k);
        // Pairs alternate between 0.7 and 1.0 brightness by index parity. The reversed strip flips
        // which parity is darker.
        float shade = pIndex % 2 == (pReversed ? 1 : 0) ? 0.7F : 1.0F;
        float red = 0.5F * shade;
        float green = 0.4F * shade;
        float blue = 0.3F * shade;
        float x = pX * f3;
        // Both branches start at 0 and end at pY. For pY = 2 and f3 = 0.5, y = 0.5. For pY = -2
        // and f3 = 0.5, y = -2 + 2*0.25 = -1.5, so the rope sags toward the lower end.
        float y = pY > 0.0F ? pY * f3 * f3 : pY - pY * (1.0F - f3) * (1.0F - f3);
        float z = pZ * f3;
        // The two vertices sit on either side of the centre line, shifted by the horizontal
        // offsets and pHeight, which gives the strip its width.
        pVertexConsumer.m_85982_(pPose, x - pXOffset, y + pYOffset, z + pZOffset).m_85950_(red, green, blue, 1.0F).m_85969_(l).m_5752_();
        pVertexConsumer.m_85982_(pPose, x + pXOffset, y + pHeight - pYOffset, z - pZOffset).m_85950_(red, green, blue, 1.0F).m_85969_(l).m_5752_();
    }

    @Inject(method = "render(Lnet/minecraft/world/entity/decoration/LeashFenceKnotEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"))
    private void renderMix(LeashFenceKnotEntity pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, CallbackInfo ci) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91066_.m_92176_().m_90612_()) {
            if (minecraft.f_91074_ instanceof LeashAccess leashable && leashable.abduction$getLeashHolder() == pEntity) {
                // selfRendered false means the attach point comes from the knot's m_7939_ offset.
                abduction$renderLeash(pEntity, pPartialTick, pPoseStack, pBuffer, minecraft.f_91074_, false);
            }
        }
    }

    @Unique
    private <E extends Entity> void abduction$renderLeash(LeashFenceKnotEntity pKnotEntity, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, Entity pEntityLivingBase, boolean selfRendered) {
        pPoseStack.m_85836_();
        Vec3 vec3 = pEntityLivingBase.m_7398_(pPartialTicks);
        // The interpolation is between 0 and 0, so d0 is always PI/2. Then d1 equals
        // vec31.f_82479_ and d2 equals vec31.f_82481_, up to floating-point error, so the offset
        // is used without rotation.
        double d0 = Mth.m_14179_(pPartialTicks, 0, 0) * ((float)Math.PI / 180F) + (Math.PI / 2D);
        Vec3 vec31 = selfRendered ? new Vec3(pKnotEntity.m_20205_() * 0.35D, pKnotEntity.m_20206_() / 2.0F, pKnotEntity.m_20205_() * 0.4F) : pKnotEntity.m_7939_();
        double d1 = Math.cos(d0) * vec31.f_82481_ + Math.sin(d0) * vec31.f_82479_;
        double d2 = Math.sin(d0) * vec31.f_82481_ - Math.cos(d0) * vec31.f_82479_;
        // d3 to d5 are the interpolated knot position plus the offset, which is the rope's world
        // start point.
        double d3 = Mth.m_14139_(pPartialTicks, pKnotEntity.f_19854_, pKnotEntity.m_20185_()) + d1;
        double d4 = Mth.m_14139_(pPartialTicks, pKnotEntity.f_19855_, pKnotEntity.m_20186_()) + vec31.f_82480_;
        double d5 = Mth.m_14139_(pPartialTicks, pKnotEntity.f_19856_, pKnotEntity.m_20189_()) + d2;
        // The pose is moved to the rope start, so every vertex is built relative to it.
        pPoseStack.m_85837_(d1, vec31.f_82480_, d2);
        // f, f1 and f2 form the vector from the rope start to the player's m_7398_ point, and the
        // curve is traced along it.
        float f = (float)(vec3.f_82479_ - d3);
        float f1 = (float)(vec3.f_82480_ - d4);
        float f2 = (float)(vec3.f_82481_ - d5);
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110475_());
        Matrix4f matrix4f = pPoseStack.m_85850_().m_85861_();
        float f5 = Mth.m_14195_(f * f + f2 * f2) * 0.025F / 2.0F;
        // Using f2 and f as the x and z offsets, with opposite signs in addVertexPair, makes (-f2,
        // f) perpendicular to (f, f2). The strip's width therefore lies across the rope
        // horizontally for any f5.
        float f6 = f2 * f5;
        float f7 = f * f5;
        BlockPos blockpos = new BlockPos(pKnotEntity.m_20299_(pPartialTicks));
        BlockPos blockpos1 = new BlockPos(pEntityLivingBase.m_20299_(pPartialTicks));
        // The light ends are sampled at the knot's block and at the player's block, and
        // addVertexPair blends between them.
        int j = m_6086_(pKnotEntity, blockpos);
        int k = m_6086_(pKnotEntity, blockpos1);
        int l = pKnotEntity.f_19853_.m_45517_(LightLayer.SKY, blockpos);
        int i1 = pKnotEntity.f_19853_.m_45517_(LightLayer.SKY, blockpos1);

        // The first strip uses a 0.025 y offset. The second runs back from 24 to 0 with no y
        // offset and flipped shading.
        for(int j1 = 0; j1 <= 24; ++j1) {
            abduction$addVertexPair(vertexconsumer, matrix4f, f, f1, f2, j, k, l, i1, 0.025F, 0.025F, f6, f7, j1, false);
        }

        for(int k1 = 24; k1 >= 0; --k1) {
            abduction$addVertexPair(vertexconsumer, matrix4f, f, f1, f2, j, k, l, i1, 0.025F, 0.0F, f6, f7, k1, true);
        }

        // Pops the pose pushed at the start of the method, leaving the caller's stack unchanged.
        pPoseStack.m_85849_();
    }
}
