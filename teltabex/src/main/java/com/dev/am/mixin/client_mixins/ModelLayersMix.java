/*
 * After ModelLayers' static initializer finishes, creates two extra layer locations through the
 * shadowed factory m_171293_ and stores them in BondageLayer's static fields, so both are set once
 * ModelLayers has been initialized.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageLayer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModelLayers.class)
public abstract class ModelLayersMix {

	@Shadow
	private static ModelLayerLocation m_171293_(String name) {
		return null;
	}

	@Inject(
			method = "<clinit>",
			at = @At(
					value = "TAIL"
			)
	)
	private static void clinitMix(CallbackInfo ci) {
		BondageLayer.BONDAGE_INNER_ARMOR = m_171293_("bondage_inner");
		BondageLayer.BONDAGE_INNER_ARMOR_SLIM = m_171293_("bondage_inner_slim");
	}
}
