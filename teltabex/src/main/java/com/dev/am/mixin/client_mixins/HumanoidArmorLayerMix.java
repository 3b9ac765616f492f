/*
 * Changes how HumanoidArmorLayer draws armor in two ways. Per slot, renderArmorPiece is cancelled
 * when BondageUtils.shouldDrawArmorStack rejects the stack worn there. Once per frame, render
 * first draws extra 3D pieces for every rendered BondageCurioItem that has arrayOf3dItems. Each
 * piece goes through render3DBondageItem, which reuses the layer's own shadowed steps in a fixed
 * order: pick the base model for the slot, prepare it, ask getArmorModelHook for the final model,
 * then draw it.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageCurioItem;
import teltabex.content.GeoArmorModelItem;
import teltabex.content.BondageUtils;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.SlotResult;

/**
 * The type parameters mirror HumanoidArmorLayer so that T and A in the shadowed signatures match
 * the target's methods.
 */
@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorLayerMix<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>>
        extends RenderLayer<T, M> {

    @Shadow
    @Final
    private A f_117071_;

    /**
     * Present only because RenderLayer needs a parent renderer passed to its constructor.
     */
    public HumanoidArmorLayerMix(RenderLayerParent<T, M> pRenderer) {
        super(pRenderer);
    }

    /**
     * May hand back the base model unchanged or a different model; render3DBondageItem draws
     * whichever one it returns.
     */
    @Shadow
    protected abstract Model getArmorModelHook(T entity, ItemStack itemStack, EquipmentSlot slot, A model);

    @Shadow
    protected abstract void renderModel(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, boolean pGlintVisible, Model pModel, float pRed, float pGreen, float pBlue, ResourceLocation pArmorResource);

    @Shadow
    public abstract ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, @Nullable String type);

    @Shadow
    protected abstract void m_117125_(A model, EquipmentSlot slot);

    @Shadow
    protected abstract boolean m_117128_(EquipmentSlot slot);

    /**
     * Picks the base model from the slot the item reports, not from the curio slot the bondage
     * stack sits in.
     */
    @Shadow
    protected abstract A m_117078_(EquipmentSlot slot);

    @Inject(method = "renderArmorPiece", at = @At("HEAD"), cancellable = true)
    private void renderArmorPieceMix(PoseStack poseStackIn, MultiBufferSource bufferIn, T livingIn,
        EquipmentSlot slot, int pPackedLight, A model, CallbackInfo info) {

        // Cancels vanilla's drawing of the armor piece in this slot whenever
        // BondageUtils.shouldDrawArmorStack returns false.
        if (!BondageUtils.shouldDrawArmorStack(
            livingIn, livingIn.m_6844_(slot))) 
            info.cancel();
        
    }

    /**
     * Runs at the head of render, so the 3D pieces are drawn before the vanilla armor pieces, on
     * top of them rather than instead of them.
     */
    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V", at = @At("HEAD"))
    private void render(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch, CallbackInfo info) {

        // Which stacks count is decided by BondageUtils.getBondagesForRendering; any stack whose
        // item is not a BondageCurioItem is skipped.
        for (SlotResult result : BondageUtils.getBondagesForRendering(
        pLivingEntity)) {
            ItemStack stack = result.stack();

            if (stack.m_41720_() instanceof BondageCurioItem bondage) {
                // A null arrayOf3dItems means the curio adds no 3D pieces; otherwise get() is
                // called again on every render call.
                if (bondage.arrayOf3dItems != null) {
                    Item[] items = bondage.arrayOf3dItems.get();
                    // Each item is drawn separately in its own declared slot, so one curio can add
                    // several pieces in a single frame.
                    for (Item cosmeticArmor : items) {
                        // A fresh stack is made for each item and given the bondage stack's
                        // m_41783_() value, so the model and texture lookups see the same data.
                        ItemStack cosmeticArmorStack = cosmeticArmor.m_7968_();
                        cosmeticArmorStack.m_41751_(stack.m_41783_());
                        render3DBondageItem(cosmeticArmorStack, pMatrixStack, pBuffer,
                                pLivingEntity, pPackedLight);
                    }
                }
            }
        }
    }

    @Unique
    private void render3DBondageItem(ItemStack stack, PoseStack pMatrixStack, MultiBufferSource rBuffer, T pLivingEntity, int rLight) {
        // Every item in arrayOf3dItems must be a GeoArmorModelItem, or this cast throws ClassCastException.
        EquipmentSlot slot = ((GeoArmorModelItem) stack.m_41720_()).m_40402_();
        A bipedModel;
        bipedModel = m_117078_(slot);

        // The parent model is given the base model before m_117125_ runs, and both happen before
        // getArmorModelHook, so the hook receives a model already prepared for this entity and
        // slot.
        this.m_117386_().m_102872_(bipedModel);
        this.m_117125_(bipedModel, slot);

        Model model = getArmorModelHook(pLivingEntity, stack, slot, bipedModel);

        // Drawn untinted with the glint off and a null texture type.
        this.renderModel(pMatrixStack, rBuffer, rLight, false, model, 1.0F, 1.F, 1.F,
                getArmorResource(pLivingEntity, stack, slot, null));
    }

}
