/*
 * Changes how players are drawn by LivingEntityRenderer. Just before render checks isSpectator,
 * players failing the m_20145_ check get one extra model pass for each ClothesItem among their
 * rendered bondage slots. A redirect around the main renderToBuffer call hides player model parts
 * through ModelPartHider for the body pass and restores them afterwards. Every pass saves part
 * visibility in a ModelVisibility and loads it back, because the same model field f_115290_ is
 * drawn again for later passes and entities and hidden parts would otherwise carry over.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageUtils;
import teltabex.content.BondageCurioItem;
import teltabex.content.ClothesItem;
import teltabex.content.ModelPartHider;
import teltabex.content.ModelVisibility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.SlotResult;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMix<T extends LivingEntity, M extends EntityModel<T>> {

    /**
     * Shadowed static whose body never runs; Mixin links calls to the target class's own method.
     */
    @Shadow
    public static int m_115338_(LivingEntity livingEntity, float whiteOverlayProgress) {
        return 0;
    }

    @Shadow
    protected M f_115290_;

    @Shadow
    protected abstract float m_6931_(T livingEntity, float partialTicks);

    @Shadow
    protected abstract boolean m_5933_(T livingEntity);

    @Inject(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At(
            value = "INVOKE",
			target="Lnet/minecraft/world/entity/LivingEntity;isSpectator()Z",
            shift = At.Shift.BEFORE))
    private void renderMix(T pLivingEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, CallbackInfo ci) {
        if(pLivingEntity instanceof Player player) {
            // Players for which m_20145_() is true get no clothes pass.
            if(player.m_20145_()) {
                return;
            }
            abduction$renderClothes(pLivingEntity, pPartialTicks, pPoseStack, pBuffer, pPackedLight, player);
        }
    }

    /**
     * Each ClothesItem slot gets its own pass with its own texture. The main clothes hide parts
     * through ModelPartHider. Other pieces hide the parts marked by every worn BondageCurioItem.
     */
    @Unique
    private void abduction$renderClothes(T pLivingEntity, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Player player) {
        List<SlotResult> bondagesForRendering = BondageUtils.getBondagesForRendering(player);
        for(SlotResult slotResult : bondagesForRendering) {
            ItemStack clothes = slotResult.stack();
            if(clothes.m_41720_() instanceof ClothesItem clothesItem) {
                if(f_115290_ instanceof PlayerModel model) {
                    // Identity comparison: only the exact stack returned by getMainClothes takes
                    // this path, and an equal copy would take the else branch.
                    if (clothes == BondageUtils.getMainClothes(player)) {
                        // The ModelVisibility returned here is loaded back into the model after
                        // the draw, undoing the hiding for later passes.
                        ModelVisibility modelPartState = ModelPartHider.hidePartsInModel(player, model, clothes);

                        abduction$renderClothesPiece(pLivingEntity, pPartialTicks, pPoseStack, pBuffer, pPackedLight, BondageUtils.abduction$getTextureLocationClothes(clothes));

                        modelPartState.unloadInto(model);
                    } else {
                        // Captured before any change, so loading it at the end returns the model
                        // to its state on entry.
                        ModelVisibility baseModelPartState = new ModelVisibility(model);
                        // Starts from the same visibility; every BondageCurioItem's hideBodyParts
                        // then edits it, and it is loaded so those parts stay hidden for this
                        // piece only.
                        ModelVisibility bondageModelPartState = new ModelVisibility(model);

                        // This walks all rendered slots, including the current one; only
                        // BondageCurioItem stacks contribute hidden parts.
                        for (SlotResult slotResult2 : bondagesForRendering) {
                            if (slotResult2.stack().m_41720_() instanceof BondageCurioItem bondageItem) {
                                bondageItem.hideBodyParts.accept(bondageModelPartState);
                            }
                        }

                        bondageModelPartState.unloadInto(model);

                        abduction$renderClothesPiece(pLivingEntity, pPartialTicks, pPoseStack, pBuffer, pPackedLight, BondageUtils.abduction$getTextureLocationClothes(clothes));

                        baseModelPartState.unloadInto(model);
                    }
                }
            }
        }
    }

    @Unique
    private void abduction$renderClothesPiece(T pLivingEntity, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, @Nullable ResourceLocation resourceLocation) {
        if(resourceLocation == null) {
            return;
        }
        RenderType rendertype = RenderType.m_110467_(resourceLocation);
        Minecraft minecraft = Minecraft.m_91087_();
        boolean renderTranslucent = !m_5933_(pLivingEntity) && !pLivingEntity.m_20177_(minecraft.f_91074_);
        VertexConsumer vertexconsumer = pBuffer.m_6299_(rendertype);
        // The overlay value comes from the shadowed static m_115338_, fed with m_6931_ for this
        // partial tick.
        int overlayCoords = m_115338_(pLivingEntity, m_6931_(pLivingEntity, pPartialTicks));
        f_115290_.m_7695_(pPoseStack, vertexconsumer, pPackedLight, overlayCoords, 1.0F, 1.0F, 1.0F, renderTranslucent ? .15f : 1.0f);
    }

    @Redirect(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE",
    target="Lnet/minecraft/client/model/EntityModel;renderToBuffer(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V"))
            private void injected(EntityModel entityModel, PoseStack poseStack, VertexConsumer vertexConsumer, int packedlight, int packedOverlay, float red, float green, float blue, float alpha, T pLivingEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if(pLivingEntity instanceof Player player) {
            if (entityModel instanceof PlayerModel playerModel) {
                ModelVisibility modelPartState = ModelPartHider.hidePartsInModel(player, playerModel, null);

                entityModel.m_7695_(poseStack, vertexConsumer, packedlight, packedOverlay, red, green, blue, alpha);

                modelPartState.unloadInto(playerModel);
                // Returning here keeps the fallback call below from drawing the model a second
                // time.
                return;
            }
        }

        entityModel.m_7695_(poseStack, vertexConsumer, packedlight, packedOverlay, red, green, blue, alpha);
    }
}
