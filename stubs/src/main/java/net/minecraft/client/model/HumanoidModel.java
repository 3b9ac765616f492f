// Stand-in for Minecraft's HumanoidModel (not served here): plain, holds its parts; draws nothing.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T>
{
	public final ModelPart f_102808_ = new ModelPart();
	public final ModelPart f_102809_ = new ModelPart();
	public final ModelPart f_102810_ = new ModelPart();
	public final ModelPart f_102811_ = new ModelPart();
	public final ModelPart f_102812_ = new ModelPart();
	public final ModelPart f_102813_ = new ModelPart();
	public final ModelPart f_102814_ = new ModelPart();

	/**
	 * Ignores root; Minecraft takes each part from it.
	 */
	public HumanoidModel(ModelPart root) {}

	/**
	 * Copies nothing, unlike Minecraft's copy of the pose.
	 */
	public void m_102872_(HumanoidModel<T> model) {}
	public void m_8009_(boolean visible)
	{
		for(ModelPart part : new ModelPart[] {f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_}) part.f_104207_ = visible;
	}
	@Override public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {}
}
