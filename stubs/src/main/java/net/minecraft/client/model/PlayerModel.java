// Stand-in for Minecraft's PlayerModel (not served here): plain, holds its parts and slim flag; its mesh says what it is.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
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

	/** The humanoid mesh with the player's outer layers; slim arms are 3 pixels wide instead of 4. */
	public static MeshDefinition m_170825_(CubeDeformation deformation, boolean slim) { return new MeshDefinition("player mesh, " + (slim ? "slim" : "wide") + " arms", deformation); }

	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
