/*
 * Runs after ItemFrame's getItem returns. When the flag f_46443_ on the object from m_183503_() is
 * set, it asks DynamicIcons for a replacement for the returned stack and hands that back instead;
 * otherwise the frame's own stack is returned unchanged.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.DynamicIcons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemFrame.class)
public abstract class ItemFrameMix extends HangingEntity {

	protected ItemFrameMix(EntityType<? extends HangingEntity> entityType, Level level) {
		super(entityType, level);
	}

	@Inject(
	    method = "getItem",
	    at = @At(value = "RETURN"),
	    cancellable = true
	)
	private void getItem(CallbackInfoReturnable<ItemStack> ci) {
		if (this.m_183503_().f_46443_) {
			ItemStack dynamicIconStack = DynamicIcons.getDynamicIconStack(ci.getReturnValue());
			// A null from DynamicIcons means there is no substitute, so the original return value
			// stays in place.
			if (dynamicIconStack != null) {
				ci.setReturnValue(dynamicIconStack);
			}
			return;
		}
	}
}
