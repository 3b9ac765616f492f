/*
 * Looks up MorePlayerModels part configs through getMpmconfig and applies their translation and
 * scale to a PoseStack. translate and scale do nothing while MorePlayerModels.Compatibility is
 * true or when no config is found, so callers can pass any part. BondageLayer.modelBeingRendered
 * must be set to the model whose parts are passed, before these calls.
 */
package teltabex.content;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;

import noppes.mpm.ModelPartConfig;
import noppes.mpm.MorePlayerModels;
import noppes.mpm.client.ClientProxy;
import noppes.mpm.constants.EnumParts;

public class ModelPartConfigs
{
	/**
	 * Matches parts by identity against BondageLayer.modelBeingRendered, and both f_102809_ and f_102808_ map
	 * to HEAD. Returns null when ClientProxy.data or BondageLayer.modelBeingRendered is null, or when no part
	 * matches.
	 */
	public static ModelPartConfig getMpmconfig(ModelPart part)
	{
		if(ClientProxy.data == null) return null;

		if(BondageLayer.modelBeingRendered != null)
		{
			if(part == BondageLayer.modelBeingRendered.f_102810_) return ClientProxy.data.getPartConfig(EnumParts.BODY);
			if(part == BondageLayer.modelBeingRendered.f_102809_ || part == BondageLayer.modelBeingRendered.f_102808_) return ClientProxy.data.getPartConfig(EnumParts.HEAD);
			if(part == BondageLayer.modelBeingRendered.f_102812_) return ClientProxy.data.getPartConfig(EnumParts.ARM_LEFT);
			if(part == BondageLayer.modelBeingRendered.f_102811_) return ClientProxy.data.getPartConfig(EnumParts.ARM_RIGHT);
			if(part == BondageLayer.modelBeingRendered.f_102814_) return ClientProxy.data.getPartConfig(EnumParts.LEG_LEFT);
			if(part == BondageLayer.modelBeingRendered.f_102813_) return ClientProxy.data.getPartConfig(EnumParts.LEG_RIGHT);
		}

		return null;
	}

	public static void translate(PoseStack pose, ModelPart part)
	{
		// When the flag is set, the pose is left untouched and the config is not looked up.
		if(!MorePlayerModels.Compatibility)
		{
			ModelPartConfig config = getMpmconfig(part);
			if(config != null)
			{
				// The offsets are applied in the pose's current space, so calling translate before
				// scale keeps them from being scaled by the config's own scale.
				pose.m_85837_(config.transX, config.transY, config.transZ);
			}
		}
	}

	public static void scale(PoseStack pose, ModelPart part)
	{
		if(!MorePlayerModels.Compatibility)
		{
			ModelPartConfig config = getMpmconfig(part);
			if(config != null)
			{
				// Scaling is about the current pose origin. Any component of 0 collapses the part
				// along that axis.
				pose.m_85841_(config.scaleX, config.scaleY, config.scaleZ);
			}
		}
	}
}
