package teltabex.content;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

/**
 * The bondage properties of one item. ModItems sets them with the with... calls, in any order,
 * and the items query them; queries that take the stack also read its lock, arm-bind and added
 * resistance tags.
 */
public class BondageBuilder {

	public final Map<Vulnerability.DamageType, Float> vulnerabilityMap = new EnumMap<>(Vulnerability.DamageType.class);
	private boolean gag, blind, deafen, bindHands, bindLegs, autoLocksOnEquip, popsOffAfterUnlock, untiedLegsDefault, separateSlimTexture;
	private int resistance, sortWeight;
	// Null until withLockedResistance: a locked stack then keeps the unlocked resistance.
	@Nullable
	private Integer lockedResistance;
	@Nullable
	private Supplier<SoundEvent> sound;
	@Nullable
	private String armAnimation;
	@Nullable
	private Supplier<? extends AnimationDefinition> struggleAnimation;
	private Consumer<BodyPartVisibility> partVisibility = parts -> {
	};

	public static BondageBuilder create() {
		return new BondageBuilder();
	}

	public BondageBuilder withGag() {
		gag = true;
		return this;
	}

	public BondageBuilder withBlind() {
		blind = true;
		return this;
	}

	public BondageBuilder withDeafen() {
		deafen = true;
		return this;
	}

	public BondageBuilder withBindHands() {
		bindHands = true;
		return this;
	}

	public BondageBuilder withBindLegs() {
		bindLegs = true;
		return this;
	}

	public BondageBuilder withAutoLocksOnEquip() {
		autoLocksOnEquip = true;
		return this;
	}

	public BondageBuilder withPopsOffAfterUnlockWithKey() {
		popsOffAfterUnlock = true;
		return this;
	}

	public BondageBuilder withUntiedDefaultLegs() {
		untiedLegsDefault = true;
		return this;
	}

	public BondageBuilder withSeparateSlimTexture() {
		separateSlimTexture = true;
		return this;
	}

	// Nothing reads it: PlayerRendererMix draws every worn item on the hand.
	public BondageBuilder withDrawsInFirstPerson() {
		return this;
	}

	public BondageBuilder withResistance(int resistance) {
		this.resistance = resistance;
		return this;
	}

	public BondageBuilder withLockedResistance(int lockedResistance) {
		this.lockedResistance = lockedResistance;
		return this;
	}

	public BondageBuilder withSortWeight(int sortWeight) {
		this.sortWeight = sortWeight;
		return this;
	}

	public BondageBuilder withSound(Supplier<SoundEvent> sound) {
		this.sound = sound;
		return this;
	}

	/**
	 * A later call replaces the earlier style.
	 */
	public BondageBuilder withArmAnimation(String armAnimation) {
		this.armAnimation = armAnimation;
		return this;
	}

	public BondageBuilder withStruggleAnimation(Supplier<? extends AnimationDefinition> struggleAnimation) {
		this.struggleAnimation = struggleAnimation;
		return this;
	}

	public BondageBuilder withPartVisibility(Consumer<BodyPartVisibility> partVisibility) {
		this.partVisibility = partVisibility;
		return this;
	}

	public BondageBuilder withVulnerableTo(Vulnerability.DamageType type, float vulnerability) {
		vulnerabilityMap.put(type, vulnerability);
		return this;
	}

	public boolean isGag(ItemStack stack) {
		return gag;
	}

	public boolean isBlind(ItemStack stack) {
		return blind;
	}

	public boolean isDeafen(ItemStack stack) {
		return deafen;
	}

	public boolean isBindHands(ItemStack stack) {
		return bindHands;
	}

	public boolean isBindLegs(ItemStack stack) {
		return bindLegs;
	}

	public boolean isAutoLocksOnEquip() {
		return autoLocksOnEquip;
	}

	public boolean isPopsOffAfterUnlock() {
		return popsOffAfterUnlock;
	}

	public boolean isUntiedLegsDefault(ItemStack stack) {
		return untiedLegsDefault;
	}

	public boolean hasSeparateSlimTexture(ItemStack stack) {
		return separateSlimTexture;
	}

	// No builder option sets these two: arm shape comes from the stack's ARM_SHAPE_TAG, and items
	// are kept on death only by other rules.
	public boolean isForcedSlimArms(ItemStack stack) {
		return false;
	}

	public boolean isNoDropOnDeath(ItemStack stack) {
		return false;
	}

	public boolean isLocked(ItemStack stack) {
		return Boolean.TRUE.equals(NbtHelper.getCustomTagBool(stack, "isLocked"));
	}

	/**
	 * A locked stack needs its key; hands and struggling cannot take it off.
	 */
	public boolean isNeedsKeyForUntie(ItemStack stack) {
		return isLocked(stack);
	}

	/**
	 * The locked resistance while the stack is locked, if one was given; otherwise the resistance.
	 */
	public int getBaseResistance(ItemStack stack) {
		return lockedResistance != null && isLocked(stack) ? lockedResistance : resistance;
	}

	/**
	 * The base resistance plus the stack's "struggleAddedResistance" tag.
	 */
	public int getResistance(ItemStack stack) {
		Float added = NbtHelper.getCustomTagFloat(stack, "struggleAddedResistance");
		return getBaseResistance(stack) + (added == null ? 0 : added.intValue());
	}

	public int getSortWeight(ItemStack stack) {
		return sortWeight;
	}

	public SoundEvent getSound(ItemStack stack) {
		return sound == null ? SoundEvents.f_11678_ : sound.get();
	}

	/**
	 * The stack's arm-bind style tag wins when it names a known style. Null means no style.
	 */
	@Nullable
	public String getArmAnimation(ItemStack stack) {
		String style = NbtHelper.getCustomTag(stack, NbtHelper.ARM_BIND_TYPE_TAG);
		return style != null && AnimationRegistry.armBindStyles.containsKey(style) ? style : armAnimation;
	}

	@Nullable
	public AnimationDefinition getStruggleAnimation() {
		return struggleAnimation == null ? null : struggleAnimation.get();
	}

	public Consumer<BodyPartVisibility> getModelVisibilityConsumer(ItemStack stack) {
		return partVisibility;
	}
}
