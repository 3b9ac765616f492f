// Stand-in for Curios' ICurio (not served here): an item's behaviour in a curio slot, with Curios' defaults.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public interface ICurio
{
	enum DropRule { DEFAULT, ALWAYS_DROP, ALWAYS_KEEP, DESTROY }

	ItemStack getStack();

	@Deprecated default void curioTick(String identifier, int index, LivingEntity livingEntity) {}

	default void onEquip(SlotContext slotContext, ItemStack prevStack) { onEquip(slotContext.identifier(), slotContext.index(), slotContext.entity()); }
	@Deprecated default void onEquip(String identifier, int index, LivingEntity livingEntity) {}

	default void onUnequip(SlotContext slotContext, ItemStack newStack) { onUnequip(slotContext.identifier(), slotContext.index(), slotContext.entity()); }
	@Deprecated default void onUnequip(String identifier, int index, LivingEntity livingEntity) {}

	default boolean canEquip(SlotContext slotContext) { return true; }
	default boolean canUnequip(SlotContext slotContext) { return true; }
	/**
	 * This returns false outright, where Curios' default returns canRightClickEquip(). An item
	 * that overrides only that deprecated method can be equipped on use in Curios, but not in this
	 * stub.
	 */
	default boolean canEquipFromUse(SlotContext slotContext) { return false; }
	default void onEquipFromUse(SlotContext slotContext) { playRightClickEquipSound(slotContext.entity()); }
	@Deprecated default boolean canRightClickEquip() { return false; }
	@Deprecated default void playRightClickEquipSound(LivingEntity livingEntity) {}

	@Deprecated default Multimap<Attribute, AttributeModifier> getAttributeModifiers(String identifier) { return HashMultimap.create(); }

	default DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit) { return getDropRule(slotContext.entity()); }
	@Deprecated default DropRule getDropRule(LivingEntity livingEntity) { return DropRule.DEFAULT; }
}
