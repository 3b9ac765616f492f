// Stand-in for Minecraft's LivingEntity (not served here): stores its health, equipment and effects; hurt, effects and item use tick and death drops as in Minecraft;
// the item in use reaches a client copy through the synced flags.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public abstract class LivingEntity extends Entity
{
	public float f_20883_, f_20884_;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Random random = new Random();
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private boolean fallFlying, dead;
	private float health = 20;
	/** Forge's captureDrops: while set, dropped items are collected here instead of landing. */
	protected List<ItemEntity> capturedDrops;

	/** As DATA_LIVING_ENTITY_FLAGS: 1 while an item is in use, 2 with it in the off hand. */
	protected static final EntityDataAccessor<Byte> DATA_LIVING_ENTITY_FLAGS = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135027_);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	@Override public void defineSynchedData() { f_19804_.m_135372_(DATA_LIVING_ENTITY_FLAGS, (byte) 0); }
	/** As onSyncedDataUpdated: on a client the flags start or end the use of the item in that hand. */
	@Override public void m_7350_(EntityDataAccessor<?> key)
	{
		super.m_7350_(key);
		if(!f_19853_.f_46443_ || !DATA_LIVING_ENTITY_FLAGS.equals(key)) return;
		byte flags = f_19804_.m_135370_(DATA_LIVING_ENTITY_FLAGS);
		usedItemHand = (flags & 2) != 0 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
		useItem = (flags & 1) != 0 ? m_21120_(usedItemHand) : ItemStack.f_41583_;
	}
	@Override public void addAdditionalSaveData(CompoundTag tag) { tag.m_128350_("Health", health); }
	@Override public void readAdditionalSaveData(CompoundTag tag) { if(tag.m_128425_("Health", 99)) health = tag.m_128457_("Health"); }
	@Override public void tick()
	{
		super.tick();
		for(MobEffectInstance effect : new ArrayList<>(effects.values()))
		{
			if(effect.m_19544_().m_6584_(effect.m_19557_(), effect.m_19564_())) effect.m_19544_().m_6742_(this, effect.m_19564_());
			if(!effect.tick()) effects.remove(effect.m_19544_(), effect);
		}
		// As updatingUsingItem: the use stops when the hand no longer holds the stack, and finishes when its time is up; a client copy follows the synced flags.
		if(useItem != m_21120_(usedItemHand) && !f_19853_.f_46443_) useItem = ItemStack.f_41583_;
		else if(!useItem.m_41619_() && --useItemRemaining == 0 && !f_19853_.f_46443_)
		{
			ItemStack result = useItem.m_41720_().m_5922_(useItem, f_19853_, this);
			if(result != useItem) m_21008_(usedItemHand, result);
			useItem = ItemStack.f_41583_;
		}
		if(useItem.m_41619_() && !f_19853_.f_46443_) f_19804_.m_135381_(DATA_LIVING_ENTITY_FLAGS, (byte) 0);
	}
	/** As hurt, without armor, blocking or the moments of invulnerability after a hit: the amount comes off the health, and at none left it dies. */
	@Override public boolean hurt(DamageSource source, float amount)
	{
		if(f_19853_.f_46443_ || dead) return false;
		health = Math.max(health - amount, 0);
		if(health == 0) m_6667_(source);
		return true;
	}
	/** As kill: out-of-world damage past any health, so it dies. */
	public void m_6074_() { m_6667_(DamageSource.f_19317_); }
	/** As die and dropAllDeathLoot: what dropEquipment drops goes through Forge's LivingDropsEvent, then lands unless canceled. */
	public void m_6667_(DamageSource source)
	{
		if(dead) return;
		dead = true;
		List<ItemEntity> drops = capturedDrops = new ArrayList<>();
		m_5907_();
		capturedDrops = null;
		if(!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) drops.forEach(f_19853_::m_7967_);
	}
	protected void m_5907_() {}
	public boolean m_21224_() { return dead; }
	public void m_6135_() { jumpFromGround(); }
	public void jumpFromGround()
	{
		Vec3 motion = m_20184_();
		this.setDeltaMovement(motion.f_82479_, 0.42F, motion.f_82481_);
	}
	public boolean onClimbable() { return false; }
	public void updateFallFlying() { if(fallFlying) fallFlying = m_6844_(EquipmentSlot.CHEST).canElytraFly(this); }

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public void m_21166_(EquipmentSlot slot) {}
	public void m_6672_(InteractionHand hand)
	{
		ItemStack stack = m_21120_(hand);
		if(stack.m_41619_() || !useItem.m_41619_() || stack.m_41720_().m_8105_(stack) <= 0) return;
		usedItemHand = hand;
		useItem = stack;
		useItemRemaining = stack.m_41720_().m_8105_(stack);
		if(!f_19853_.f_46443_) f_19804_.m_135381_(DATA_LIVING_ENTITY_FLAGS, (byte) (hand == InteractionHand.OFF_HAND ? 3 : 1));
	}
	public ItemStack m_21211_() { return useItem; }
	public InteractionHand m_7655_() { return usedItemHand; }
	public void m_6674_(InteractionHand hand) {}
	public ItemStack m_5584_(Level level, ItemStack food) { return food; }
	public Random m_21187_() { return random; }

	public boolean m_7292_(MobEffectInstance effect)
	{
		effects.put(effect.m_19544_(), effect);
		return true;
	}
	public boolean m_21219_()
	{
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
}
