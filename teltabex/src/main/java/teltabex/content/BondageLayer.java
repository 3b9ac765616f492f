/*
 * Draws worn bondage stacks over a living entity's humanoid model. For each stack from
 * BondageUtils.getBondagesForRendering, render works out an adjustment offset, and
 * renderBondagePiece passes the inner model to m_102872_, sets part visibility, takes the Forge
 * armor model for the LEGS slot and hands it to renderModel. renderModel binds the texture from
 * getTextureLocation, shifts part f_102808_ of the inner model through rotateAroundPivot, lets
 * item rules hide parts, draws, then unloads the earlier visibility back. renderingHand and
 * renderingArmSide switch setPartVisibility between body mode and single-arm mode.
 */
package teltabex.content;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.kosmx.playerAnim.impl.IUpperPartHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.SlotResult;

/**
 * Client-only render layer that draws every stack from BondageUtils.getBondagesForRendering on the inner
 * model with armor-style rendering. It is always drawn as the LEGS slot, whatever the item.
 */
@OnlyIn(value = Dist.CLIENT)
public class BondageLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {

    public static ModelLayerLocation BONDAGE_INNER_ARMOR;
    public static ModelLayerLocation BONDAGE_INNER_ARMOR_SLIM;

    /**
     * Static, so it is shared by every BondageLayer; renderModel sets it to the armor model just
     * before drawing and sets it back to null after.
     */
    public static HumanoidModel<?> modelBeingRendered = null;

    /**
     * Model given at construction. Every stack is drawn through it, and applyHeadOffsetAdjustments
     * moves its part f_102808_.
     */
    private final A innerModel;

    /**
     * When true, setPartVisibility takes the hand branch instead of the body branch; it starts
     * false.
     */
    public boolean renderingHand;
    public HumanoidArm renderingArmSide;

    @SuppressWarnings("unchecked")
    public BondageLayer(RenderLayerParent<T, M> renderer, A innerModel) {
        super(renderer);
        this.innerModel = innerModel;
        ((IUpperPartHelper)this).setUpperPart(false);
    }

    /**
     * Texture priority: a special texture tag wins. Otherwise the path is
     * "am:textures/models/bondage/<name>.png", with "_slim" appended only when the item reports a
     * separate slim texture, the entity's renderer is a PlayerRenderer and its model's f_103380_
     * is true. For example, name "rope" gives "rope_slim.png". The item must be a BondageCurioItem, or the cast
     * throws.
     */
    @NotNull
    public static ResourceLocation getTextureLocation(ItemStack armor, LivingEntity entity) {

        //Prioridades de texturas:
        //1- tag de textura especial
        ResourceLocation specialTexture = SkinTextures.getResourceLocationFromTextureTag(armor, NbtHelper.DYNAMIC_TEXTURE_TAG, SkinTextures.NO_SKIN_OTHER);
        if (specialTexture != null) return specialTexture;

        //2- modelo normal, com modelo skinny se a opção estiver nessa configuração e ela disponível
        String textureName = ((BondageCurioItem) armor.m_41720_()).name;

        // The three checks run left to right and stop at the first false one, so the entity's
        // renderer is looked up only for items that report a slim texture.
        if (((BondageCurioItem) armor.m_41720_()).properties.hasSeparateSlimTexture(armor) &&
                Minecraft.m_91087_().m_91290_().m_114382_(entity) instanceof PlayerRenderer playerRenderer &&
                playerRenderer.m_7200_().f_103380_) textureName = textureName + "_slim";
        return new ResourceLocation("am", "textures/models/bondage/"+textureName+".png");
    }

    public void render(@NotNull PoseStack matrixStack, @NotNull MultiBufferSource bufferIn, int packedLightIn, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // The list is fetched once here and again inside renderModel for each piece, so n pieces
        // mean n+1 calls.
        for (SlotResult slotResult : BondageUtils.getBondagesForRendering(entity)) {
            ItemStack bondageStack = slotResult.stack();

            // Defaults to 0, and stays 0 for entities that are not BondageAccess.
            float adjustmentOffset = 0;
            if (entity instanceof BondageAccess accessor) {
                String adjustmentString = "";
                String bondageStackName = bondageStack.m_41720_().m_5524_();
                if (bondageStackName.endsWith("_gag")) {
                    adjustmentString = "gag";
                } else if (bondageStackName.endsWith("_blindfold")) {
                    adjustmentString = "blindfold";
                }
                // Only names ending in _gag or _blindfold read the map, under the key gag or
                // blindfold. For example, a name ending _gag with gag stored as 0.5 gives 0.5.
                adjustmentOffset = !adjustmentString.isEmpty() ? accessor.abduction$getAdjustmentOffsetsMap().m_128457_(adjustmentString) : 0;

                Float customTagOffset = NbtHelper.getCustomTagFloat(bondageStack, NbtHelper.DATA_AM_ADJUSTMENT_MAP_TAG);
                // A non-null, non-zero tag float replaces the map value: with the map giving 0.5
                // and a tag of 1.2, the offset is 1.2, while a tag of 0 keeps 0.5.
                if (customTagOffset != null && customTagOffset != 0) adjustmentOffset = customTagOffset;
            }
            // Every stack is drawn as LEGS with the same inner model, whatever curio slot it was
            // found in.
            renderBondagePiece(matrixStack, bufferIn, entity, adjustmentOffset, EquipmentSlot.LEGS, packedLightIn, this.innerModel, getTextureLocation(bondageStack, entity), bondageStack);
        }
    }

    private void renderBondagePiece(PoseStack matrixStack, MultiBufferSource bufferIn, T entity, float adjustmentOffset, EquipmentSlot slotIn, int packedLightIn, A model, ResourceLocation resourceLocation, ItemStack bondageStack){
        // m_102872_ runs on the parent model first, so whatever it changes on the inner model is
        // in place before setPartVisibility and the Forge hook see it.
        this.m_117386_().m_102872_(model);

        setPartVisibility(model, entity, bondageStack, slotIn);

        @SuppressWarnings("unchecked")
        A defaultBody = (A) getArmorModelHook(entity, entity.m_6844_(slotIn), slotIn, model);
        defaultBody.f_102610_ = false;

        // Color multipliers of 1 and hasEffectIn false are used for every piece.
        this.renderModel(matrixStack, bufferIn, entity, adjustmentOffset, packedLightIn, false, defaultBody, 1.0f, 1.0f, 1.0f, resourceLocation, bondageStack);
    }

    /**
     * In body mode the entity must be a BondageAccess, or the cast throws. Both leg parts are hidden only
     * when legs are untied and the item is not a ClothesItem.
     */
    protected void setPartVisibility(A modelIn, T entity, ItemStack itemStack, EquipmentSlot slot) {
        // Hand mode passes false to m_8009_, then sets f_104207_ true on f_102812_ when
        // renderingArmSide is LEFT and on f_102811_ otherwise, including when renderingArmSide is
        // null.
        if (this.renderingHand) {
            modelIn.m_8009_(false);
            if (this.renderingArmSide == HumanoidArm.LEFT) {
                modelIn.f_102812_.f_104207_ = true;
            } else {
                modelIn.f_102811_.f_104207_ = true;
            }
        } else {
            // Body mode passes true to m_8009_ before the leg rule below.
            modelIn.m_8009_(true);
            BondageAccess accessor = (BondageAccess) entity;
            if (!(itemStack.m_41720_() instanceof ClothesItem) && accessor.abduction$getLegsUntied()) {
                modelIn.f_102814_.f_104207_ = false;
                modelIn.f_102813_.f_104207_ = false;
            }
        }
    }

    private void renderModel(PoseStack matrixStackIn, MultiBufferSource bufferIn, T entityLivingBaseIn, float adjustmentOffset, int packedLightIn, boolean hasEffectIn, Model model, float red, float green, float blue, ResourceLocation textureSource, ItemStack bondageStack) {
        // The consumer is fetched before the type check, so a model that is not a HumanoidModel
        // draws nothing.
        VertexConsumer ivertexbuilder = ItemRenderer.m_115184_(bufferIn, RenderType.m_110473_(textureSource), false, hasEffectIn);
        if (model instanceof HumanoidModel armorModel) {

            modelBeingRendered = armorModel;
            // The offset moves part f_102808_ of innerModel, which is the same object as
            // armorModel only when the Forge hook returned the model it was given.
            applyHeadOffsetAdjustments(adjustmentOffset);

            // Built after setPartVisibility but before the item rules, and unloaded back into the
            // model once drawn, so the rules' changes are not what the next piece starts from.
            ModelVisibility originalParts = new ModelVisibility((HumanoidModel<?>) model);

            // Stacks whose item is not a BondageCurioItem skip the rules and draw with the
            // visibility already set.
            if (bondageStack.m_41720_() instanceof BondageCurioItem armorItem) {
                ModelVisibility playerParts = new ModelVisibility(armorModel);
                // The item's own visibility rule runs first. Then every worn BondageCurioItem's hideBodyParts
                // runs, so any piece can hide parts for all pieces. The worn list is fetched again
                // for each piece drawn.
                armorItem.properties.getModelVisibilityConsumer(bondageStack).accept(playerParts);
                for (SlotResult result: BondageUtils.getBondagesForRendering(entityLivingBaseIn)) {
                    if (result.stack().m_41720_() instanceof BondageCurioItem bondageItem) bondageItem.hideBodyParts.accept(playerParts);
                }
                // The rules' combined result reaches the model only here, after all of them have
                // run on playerParts.
                playerParts.unloadInto(armorModel);
            }
            // Drawn with OverlayTexture.f_118083_ and alpha 1.0.
            model.m_7695_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);

            originalParts.unloadInto((HumanoidModel<?>) model);

            modelBeingRendered = null;
        }
    }

    private void applyHeadOffsetAdjustments(float headOffsetAdjustment) {
        // An offset of exactly 0 leaves part f_102808_ untouched.
        if (headOffsetAdjustment != 0) {
            float oldXRot = this.innerModel.f_102808_.f_104203_;
            float oldYRot = this.innerModel.f_102808_.f_104204_;
            float oldZRot = this.innerModel.f_102808_.f_104205_;
            float oldY = this.innerModel.f_102808_.f_104201_;
            // The angles are zeroed and f_104201_ is lowered by the offset, then that shift is
            // swung around the old position by the old angles, which also adds them back. With
            // offset 2, old f_104201_ 0 and only f_104203_ at π/2, the relative shift (0, -2, 0)
            // becomes (0, 0, -2), so f_104202_ drops by 2 and f_104201_ ends at 0.
            this.innerModel.f_102808_.f_104203_ = this.innerModel.f_102808_.f_104204_= this.innerModel.f_102808_.f_104205_ = 0f;
            this.innerModel.f_102808_.f_104201_ -= headOffsetAdjustment;
            rotateAroundPivot(this.innerModel.f_102808_, this.innerModel.f_102808_.f_104200_, oldY, this.innerModel.f_102808_.f_104202_, oldXRot, oldYRot, oldZRot);
        }
    }

    /**
     * Rotates the position f_104200_, f_104201_, f_104202_ about the pivot, first around X, then
     * Y, then Z, each step using the coordinates the step before produced, and then adds the three
     * angles to f_104203_, f_104204_, f_104205_. Angles are radians, as Math.sin and Math.cos take
     * them.
     */
    public void rotateAroundPivot(ModelPart modelPart, float pivotX, float pivotY, float pivotZ, float rotateX, float rotateY, float rotateZ){
        modelPart.f_104200_ -= pivotX;
        modelPart.f_104201_ -= pivotY;
        modelPart.f_104202_ -= pivotZ;

        float y1, z1, x1;

        // With the pivot at 0, f_104201_ 1, f_104202_ 0 and rotateX π/2, this gives y1 = 0 and z1
        // = 1.
        y1 = (float) (modelPart.f_104201_ * Math.cos(rotateX) - modelPart.f_104202_ * Math.sin(rotateX));
        z1 = (float) (modelPart.f_104201_ * Math.sin(rotateX) + modelPart.f_104202_ * Math.cos(rotateX));
        modelPart.f_104201_ = y1;
        modelPart.f_104202_ = z1;

        // Uses the f_104202_ value the X step just wrote.
        x1 = (float) (modelPart.f_104202_ * Math.sin(rotateY) + modelPart.f_104200_ * Math.cos(rotateY));
        z1 = (float) (modelPart.f_104202_ * Math.cos(rotateY) - modelPart.f_104200_ * Math.sin(rotateY));
        modelPart.f_104200_ = x1;
        modelPart.f_104202_ = z1;

        x1 = (float) (modelPart.f_104200_ * Math.cos(rotateZ) - modelPart.f_104201_ * Math.sin(rotateZ));
        y1 = (float) (modelPart.f_104200_ * Math.sin(rotateZ) + modelPart.f_104201_ * Math.cos(rotateZ));
        modelPart.f_104200_ = x1;
        modelPart.f_104201_ = y1;

        modelPart.f_104200_ += pivotX;
        modelPart.f_104201_ += pivotY;
        modelPart.f_104202_ += pivotZ;

        modelPart.f_104203_ += rotateX;
        modelPart.f_104204_ += rotateY;
        modelPart.f_104205_ += rotateZ;
    }

    /**
     * Protected so a subclass can supply another model; this version defers to
     * ForgeHooksClient.getArmorModel with the given default model.
     */
    protected Model getArmorModelHook(T entity, ItemStack itemStack, EquipmentSlot slot, A model) {
        return ForgeHooksClient.getArmorModel(entity, itemStack, slot, model);
    }

    /**
     * Entry point of the layer; the entity is cast to T unchecked and forwarded to render.
     */
    @Override
    public void m_6494_(@NotNull PoseStack matrixStack, @NotNull MultiBufferSource buffer, int packedLight, @NotNull Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.render(matrixStack, buffer, packedLight, (T) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
