// Stand-in for Minecraft's PlayerModel (not served here): plain, holds its parts and slim flag.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T>
{
	public final ModelPart f_103374_ = new ModelPart();
	public final ModelPart f_103375_ = new ModelPart();
	public final ModelPart f_103376_ = new ModelPart();
	public final ModelPart f_103377_ = new ModelPart();
	public final ModelPart f_103378_ = new ModelPart();
	public final boolean f_103380_;

	public PlayerModel(ModelPart root, boolean slim)
	{
		super(root);
		this.f_103380_ = slim;
	}

	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
