// Stand-in for Minecraft's Player (not served here): profile, inventory, abilities, food; use, attack, eating, drop, the death drop and the save data work as in Minecraft.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/**
 * Routes hand and armor slots to its Inventory, and saves the inventory, selected slot and food
 * along with the health.
 */
public abstract class Player extends LivingEntity
{
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile)
	{
		super(null, level);
		this.profile = profile;
		this.f_19820_ = profile.getId();
		this.eyeHeight = 1.62F;
		m_19890_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
	}

	@Override public void defineSynchedData() { super.defineSynchedData(); }
	@Override public void addAdditionalSaveData(CompoundTag tag)
	{
		super.addAdditionalSaveData(tag);
		tag.m_128365_("Inventory", inventory.m_36026_(new ListTag()));
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
		foodData.m_38719_(tag);
	}
	@Override public void readAdditionalSaveData(CompoundTag tag)
	{
		super.readAdditionalSaveData(tag);
		inventory.m_36035_(tag.m_128437_("Inventory", 10));
		inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
		foodData.m_38715_(tag);
	}
	@Override public void tick()
	{
		super.tick();
		inventory.tick();
		foodData.m_38710_(this);
		// As aiStep: the items it touches.
		for(ItemEntity item : f_19853_.m_45976_(ItemEntity.class, m_142469_().m_82377_(1, 0.5, 1))) item.m_6123_(this);
	}
	@Override public void m_6135_() { super.m_6135_(); }
	@Override public void m_6038_() { super.m_6038_(); }
	/**
	 * Drops everything unless keepInventory is on; Minecraft first destroys curse-of-vanishing
	 * items, which this stub does not.
	 */
	@Override protected void m_5907_() { if(!f_19853_.m_46469_().m_46207_(GameRules.f_46133_)) inventory.m_36071_(); }
	public boolean tryToStartFallFlying() { return m_6844_(EquipmentSlot.CHEST).canElytraFly(this); }

	/** Host hook: interactOn's result as this class reached it, before any injection at its return changed it. */
	public InteractionResult interactResultBeforeHooks;

	public InteractionResult interactOn(Entity target, InteractionHand hand) { return interactResultBeforeHooks = ownInteractOn(target, hand); }
	/**
	 * Unlike Minecraft, there is no spectator check, and an instabuild player's stack count is not
	 * restored after the target's interact consumes the action.
	 */
	private InteractionResult ownInteractOn(Entity target, InteractionHand hand)
	{
		ItemStack stack = m_21120_(hand);
		ItemStack before = stack.m_41777_();
		InteractionResult result = target.interact(this, hand);
		if(result.m_19077_()) return result;
		if(!stack.m_41619_() && target instanceof LivingEntity living)
		{
			if(abilities.f_35937_) stack = before;
			InteractionResult used = stack.m_41720_().m_6880_(stack, this, living, hand);
			if(used.m_19077_())
			{
				if(stack.m_41619_() && !abilities.f_35937_) m_21008_(hand, ItemStack.f_41583_);
				return used;
			}
		}
		return InteractionResult.PASS;
	}

	/** As attack: a blow of a bare hand's attack damage, 1 (the held item's bonus is not counted). */
	public void m_5706_(Entity target) { target.m_6469_(DamageSource.m_19344_(this), 1); }

	public GameProfile m_36316_() { return profile; }
	@Override public String m_6302_() { return profile.getName(); }
	@Override public Component m_7755_() { return new TextComponent(profile.getName()); }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public FoodData m_36324_() { return foodData; }
	public void m_36399_(float exhaustion) { foodData.m_38703_(exhaustion); }
	@Override public ItemStack m_5584_(Level level, ItemStack food) { foodData.m_38712_(food.m_41720_(), food); return super.m_5584_(level, food); }
	public ItemCooldowns m_36335_() { return cooldowns; }
	/**
	 * Always false here; in Minecraft's Player this method is abstract.
	 */
	public boolean m_7500_() { return false; }
	public void m_5661_(Component message, boolean actionBar) {}

	@Override public ItemStack m_6844_(EquipmentSlot slot)
	{
		return switch(slot)
		{
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.ordinal() - 2);
		};
	}
	@Override public void m_8061_(EquipmentSlot slot, ItemStack stack)
	{
		switch(slot)
		{
			case MAINHAND -> { if(inventory.f_35977_ >= 0 && inventory.f_35977_ < 9) inventory.f_35974_.set(inventory.f_35977_, stack); }
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
		}
	}

	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) { return m_7197_(stack, false, traceItem); }
	/**
	 * Ignores randomly and traceItem, so the item gets no throw motion and no thrower, both of
	 * which Minecraft's drop sets.
	 */
	public ItemEntity m_7197_(ItemStack stack, boolean randomly, boolean traceItem)
	{
		if(stack.m_41619_() || f_19853_ == null) return null;
		ItemEntity dropped = new ItemEntity(f_19853_, m_20185_(), m_20186_() + getEyeHeight() - 0.3, m_20189_(), stack);
		dropped.m_32010_(40);
		if(capturedDrops != null) capturedDrops.add(dropped);
		else f_19853_.m_7967_(dropped);
		return dropped;
	}
}
