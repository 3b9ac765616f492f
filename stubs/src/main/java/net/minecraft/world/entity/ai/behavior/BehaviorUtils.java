// Stand-in for Minecraft's BehaviorUtils (not served here): a thrown item lands as an item entity at the thrower.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class BehaviorUtils
{
	public static void m_22613_(LivingEntity thrower, ItemStack stack, Vec3 target)
	{
		ItemEntity thrown = new ItemEntity(thrower.f_19853_, thrower.m_20185_(), thrower.m_20186_() + thrower.getEyeHeight() - 0.3, thrower.m_20189_(), stack);
		thrower.f_19853_.m_7967_(thrown);
	}
}
