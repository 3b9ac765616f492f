// Stand-in for Minecraft's HumanoidArmorLayer with Forge's additions (not served here): plain, holds its models; draws nothing.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M>
{
	private final A f_117071_;
	private final A outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel)
	{
		super(renderer);
		this.f_117071_ = innerModel;
		this.outerModel = outerModel;
	}

	@SuppressWarnings("unchecked")
	@Override public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, Entity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) { render(pose, buffers, light, (T) entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch); }
	public void render(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch)
	{
		for(EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) renderArmorPiece(pose, buffers, entity, slot, light, m_117078_(slot));
	}
	/**
	 * Draws no armor here; Minecraft's renders the armor item worn in the slot.
	 */
	private void renderArmorPiece(PoseStack pose, MultiBufferSource buffers, T entity, EquipmentSlot slot, int light, A model) {}
	public A m_117078_(EquipmentSlot slot) { return m_117128_(slot) ? f_117071_ : outerModel; }
	/**
	 * Empty here; Minecraft's shows only the model parts the slot covers.
	 */
	public void m_117125_(A model, EquipmentSlot slot) {}
	public boolean m_117128_(EquipmentSlot slot) { return slot == EquipmentSlot.LEGS; }
	public Model getArmorModelHook(T entity, ItemStack stack, EquipmentSlot slot, A model) { return model; }
	/**
	 * Always null here; Forge's builds the armor texture location.
	 */
	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) { return null; }
	public void renderModel(PoseStack pose, MultiBufferSource buffers, int light, boolean foil, Model model, float red, float green, float blue, ResourceLocation armorResource) {}
}
