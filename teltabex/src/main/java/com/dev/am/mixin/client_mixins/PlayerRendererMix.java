/*
 * Player rendering is extended in three places: construction, the name tag and the first-person
 * hand. For the hand, the render calls inside renderHand are filtered first, using a
 * seven-character tag on each bondage item to decide whether the vanilla arm is drawn. Extra
 * drawing is then appended at the end of renderHand. Both hand hooks read the list returned by
 * BondageUtils.getBondagesForRendering, and the append step relies on the BondageLayer that
 * construction registered in f_115291_.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.NbtHelper;
import teltabex.content.BondageUtils;
import teltabex.content.BondageLayer;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.SlotResult;

/**
 * Adds the BondageLayer, passes name tags through the collar, and hides or overdraws the
 * first-person arm according to the bondage items being rendered.
 */
@Mixin(PlayerRenderer.class)
public abstract class PlayerRendererMix extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public PlayerRendererMix(EntityRendererProvider.Context pContext, PlayerModel<AbstractClientPlayer> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void initMix(EntityRendererProvider.Context context, boolean slim, CallbackInfo ci){
        // This runs after the vanilla constructor, so every PlayerRenderer gets exactly one
        // BondageLayer. Slim renderers bake BONDAGE_INNER_ARMOR_SLIM for the layer's
        // HumanoidModel, and all others bake BONDAGE_INNER_ARMOR.
        this.m_115326_(new BondageLayer<>(this, new HumanoidModel<>(context.m_174023_(slim ? BondageLayer.BONDAGE_INNER_ARMOR_SLIM : BondageLayer.BONDAGE_INNER_ARMOR))));
    }

    /**
     * Only the second call (ordinal 1) to LivingEntityRenderer.renderNameTag inside this method is
     * wrapped, and the first call keeps the vanilla text. The wrapped call still runs with all its
     * original arguments except the name.
     */
    @WrapOperation(
            method = "renderNameTag(Lnet/minecraft/client/player/AbstractClientPlayer;Lnet/minecraft/network/chat/Component;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/LivingEntityRenderer;renderNameTag(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/chat/Component;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", ordinal = 1)
    )
    private void useCollarDisplayName(PlayerRenderer instance, Entity entity, Component displayName, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, Operation<Void> original){
        Component name = BondageUtils.transformPlayerNameWithCollar((LivingEntity) entity, displayName);
        original.call(instance, entity, name, pMatrixStack, pBuffer, pPackedLight);
    }

    //Hide player's hand if required contraption or armor covers them
    @Redirect(method = "renderHand", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/model/geom/ModelPart;render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;II)V"))
    private void tryHideArmsFirstPerson(ModelPart renderer, PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, AbstractClientPlayer playerEntity, ModelPart rendererArmIn, ModelPart rendererArmwearIn) {
        // Every ModelPart render call in renderHand comes through here, and the trailing
        // parameters are renderHand's own arguments. The check compares rendererArmIn, not
        // renderer, so when a hand is hidden, every redirected call for that hand is skipped.
        List<SlotResult> bondages = BondageUtils.getBondagesForRendering(playerEntity);
        for (SlotResult bondage : bondages){
            {   //Hide original skin if required
                String tag = NbtHelper.getCustomTag(bondage.stack(), NbtHelper.HIDE_ORIGINAL_SKIN_PARTS_TAG);
                // An item with no tag, or with a tag that is not exactly seven characters long, is
                // skipped and cannot hide anything.
                if (tag == null || tag.length() != 7) continue;
                // A '0' in the first character hides either hand outright, before the per-arm
                // characters are read.
                if (tag.charAt(0) == '0') {
                    return;
                }
                // Only characters 3 and 4 have an effect. With tag "1110111", character 3 is '0',
                // so the call is skipped when rendererArmIn is f_102812_ and goes ahead for
                // f_102811_. The tag "1111011" does the reverse.
                for (int i=0; i<tag.length(); ++i){
                    boolean render = tag.charAt(i) != '0';
                    switch (i){
                        case 3 -> {if (!render && rendererArmIn == this.f_115290_.f_102812_) return;}
                        case 4 -> {if (!render && rendererArmIn == this.f_115290_.f_102811_) return;}
                    }
                }
            }
        }
        // This is reached only if no item asked to hide this hand. The first item that hides it
        // ends the method, so later items are never checked.
        renderer.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }

    //Render custom clothes on top of player's hands
    @Inject(method = "renderHand", at = @At("TAIL"))
    private void tryDrawCustomClothes(PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, AbstractClientPlayer playerEntity, ModelPart rendererArmIn, ModelPart rendererArmwearIn, CallbackInfo ci) {

        // The whole body runs once per item, so with no items nothing extra is drawn and with
        // several items each BondageLayer draws once per item.
        List<SlotResult> bondages = BondageUtils.getBondagesForRendering(playerEntity);
        for (SlotResult bondage : bondages){
            {   //Render custom texture
                // Items without a clothes texture skip this block but still reach the BondageLayer
                // pass below.
                ResourceLocation location = BondageUtils.abduction$getTextureLocationClothes(bondage.stack());
                if (location != null){
                    // f_104203_ is set to 0 on both parts before drawing and is left at 0
                    // afterwards.
                    rendererArmIn.f_104203_ = 0f;
                    // Each part is drawn again with the item's texture, combinedLight and
                    // OverlayTexture.f_118083_, on top of what renderHand already drew.
                    rendererArmIn.m_104301_(matrixStack, buffer.m_6299_(RenderType.m_110473_(location)), combinedLight, OverlayTexture.f_118083_);
                    rendererArmwearIn.f_104203_ = 0f;
                    rendererArmwearIn.m_104301_(matrixStack, buffer.m_6299_(RenderType.m_110473_(location)), combinedLight, OverlayTexture.f_118083_);
                }
            }
            Minecraft mc = Minecraft.m_91087_();
            // When m_5833_ returns true, the layer pass is skipped, but any clothes texture above
            // has already been drawn.
            if (!playerEntity.m_5833_()){   //Render custom armor model
                for (RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer : this.f_115291_) {
                    if (layer instanceof BondageLayer bondageLayer) {
                        // renderingHand is true only for the duration of the m_6494_ call below.
                        // renderingArmSide is LEFT when rendererArmIn is f_102812_ and RIGHT
                        // otherwise. Only BondageLayer entries of f_115291_ are drawn here.
                        bondageLayer.renderingHand = true;
                        bondageLayer.renderingArmSide = rendererArmIn == this.f_115290_.f_102812_ ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
                        // Only the matrices, buffer, light, player and mc.m_91296_() are passed,
                        // and every other numeric argument is 0.
                        layer.m_6494_(matrixStack, buffer, combinedLight, playerEntity, 0, 0, mc.m_91296_(), 0, 0, 0);
                        bondageLayer.renderingHand = false;
                    }
                }
            }
        }
    }
}
