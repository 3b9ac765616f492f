// Stand-in for Minecraft's Item with Forge's additions (not served here): stores its properties; overridables return the defaults.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike
{
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final int maxStackSize;
	private final int maxDamage;
	private final FoodProperties foodProperties;

	public Item(Properties properties)
	{
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
	}

	@Override public Item m_5456_() { return this; }
	public ResourceLocation getRegistryName() { return Registry.f_122827_.m_7981_(this); }
	public String m_5524_() { ResourceLocation id = getRegistryName(); return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_(); }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public int getMaxStackSize() { return maxStackSize; }
	public int getMaxDamage() { return maxDamage; }
	public boolean m_41472_() { return foodProperties != null; }
	public FoodProperties m_41473_() { return foodProperties; }

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { appendHoverText(stack, level, tooltip, flag); }
	public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	/**
	 * This always gives PASS here, while in Minecraft an edible item starts being eaten when the
	 * player can eat.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand)); }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
	/**
	 * The stack comes back as it was, while Minecraft eats an edible item here and shrinks the
	 * stack.
	 */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
	/**
	 * This gives NONE, and the method below gives 0 ticks, even for food, while Minecraft gives
	 * food EAT and 32 ticks, or 16 if it is fast food.
	 */
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public int m_8105_(ItemStack stack) { return 0; }
	/**
	 * Both of these always give false, while Minecraft gives enchanted stacks the glint and lets
	 * damageable single-stack items be enchanted.
	 */
	public boolean m_5812_(ItemStack stack) { return false; }
	public boolean m_8120_(ItemStack stack) { return false; }
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

	public net.minecraftforge.common.capabilities.ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag tag) { return null; }
	/**
	 * This always gives false, while Forge asks the enchantment's category whether it fits the
	 * item.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return false; }
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
	public int getItemEnchantability(ItemStack stack) { return 0; }
	public boolean doesSneakBypassUse(ItemStack stack, LevelReader level, BlockPos pos, Player player) { return false; }
	public boolean hasContainerItem(ItemStack stack) { return false; }
	public ItemStack getContainerItem(ItemStack stack) { return ItemStack.f_41583_; }
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
	public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.IItemRenderProperties> consumer) {}

	public static class Properties
	{
		private int maxStackSize = 64;
		private int maxDamage;
		private FoodProperties foodProperties;

		public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		/**
		 * The tab is ignored here, while Minecraft stores it as the item's category.
		 */
		public Properties m_41491_(CreativeModeTab category) { return this; }
		public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
		public Properties m_41503_(int maxDamage) { return this.maxDamage == 0 ? m_41499_(maxDamage) : this; }
		public Properties m_41499_(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}
	}
}
