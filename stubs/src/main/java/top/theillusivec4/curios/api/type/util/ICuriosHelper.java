// Stand-in for Curios' ICuriosHelper (not served here): the calls over curio items and worn curios.
package top.theillusivec4.curios.api.type.util;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public interface ICuriosHelper
{
	/** The item's curio capability, from its capability provider. */
	LazyOptional<ICurio> getCurio(ItemStack stack);

	/** Present for players only, as Curios attaches it. */
	LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity livingEntity);

	/** A new list of the non-empty worn stacks that pass the filter. */
	List<SlotResult> findCurios(LivingEntity livingEntity, Predicate<ItemStack> filter);

	/** True when the item carries the slot's tag (curios:<slot>), or the curios:curio tag. */
	boolean isStackValid(SlotContext slotContext, ItemStack stack);
}
