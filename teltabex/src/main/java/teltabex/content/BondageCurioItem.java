/*
 * Defines a wearable item that plugs into the Curios slot system. The item itself handles
 * tooltips, enchanting-table checks and use on an entity, while initCapabilities attaches a
 * per-stack ICurio that decides dropping, unequipping and equipping. That curio reads the item's
 * BondageBuilder properties and the stack's custom NBT tags through NbtHelper. It forwards tick,
 * equip and unequip callbacks to the tickCurio, onEquippedCurio and onUnequippedCurio hooks, which
 * are empty here, so subclasses such as ClothesItem can change behavior without touching the
 * capability.
 */
package teltabex.content;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class BondageCurioItem extends Item implements BondageItem {

	public String name;
	/**
	 * Per-item rules queried against a stack, such as resistance, gag, blind, deafen, sound,
	 * auto-lock and no-drop-on-death. The tooltip, the enchanting check and the curio wrapper all
	 * read it.
	 */
	public BondageBuilder properties;
	/**
	 * Never null after construction, because a null argument becomes a predicate that always
	 * returns false. The default lambda names its two arguments toEquip and owned.
	 */
	public BiPredicate<ItemStack, ItemStack> takeOffItemPredicate;

	/**
	 * Kept exactly as passed and may be null.
	 */
	@Nullable
	public Supplier<Item[]> arrayOf3dItems;
	/**
	 * Never null: the constructor substitutes a consumer that ignores its argument, so callers
	 * need no null check.
	 */
	@Nonnull
	public Consumer<BodyPartVisibility> hideBodyParts;

	/**
	 * Shorthand that passes no take-off predicate, a stack size of 16, and no 3D items or
	 * body-part hook. The main constructor fills in defaults for the nulls.
	 */
	public BondageCurioItem(String name, BondageBuilder properties) {
		this(name, properties, null, 16, null, null);
	}

	public BondageCurioItem(String name, BondageBuilder properties, BiPredicate<ItemStack, ItemStack> takeOffItemPredicate, int maxStackSize, @Nullable Supplier<Item[]> arrayOf3dItems, @Nullable Consumer<BodyPartVisibility> hideBodyParts) {
		// Places the item in ModItems.ABDUCTION_ITEM_GROUP and applies maxStackSize through the
		// Properties builder.
		super(new Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP).m_41487_(maxStackSize));
		this.name = name;
		this.properties = properties;

		this.arrayOf3dItems = arrayOf3dItems;

		this.hideBodyParts = Objects.requireNonNullElseGet(hideBodyParts, () -> (part) -> {
		});

		this.takeOffItemPredicate = takeOffItemPredicate == null ? (toEquip, owned) -> false : takeOffItemPredicate;
	}

	/**
	 * Returns false at once for a stack with no tag compound. Otherwise returns true on the first
	 * name in NbtHelper.allModifiedTags that the stack carries.
	 */
	public static boolean isModified(ItemStack item) {
		if (item.m_41783_() == null) {
			return false;
		}

		for (String modifiedTag : NbtHelper.allModifiedTags) {
			if (item.m_41777_().m_41784_().m_128441_(modifiedTag)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Adds one custom-texture line in the given color whenever the stack has any value under tag.
	 * The value itself is never shown. The color is set by prefixing the formatting code into the
	 * string, not through a Style.
	 */
	private static void addTextureTooltipText(ItemStack stack, String tag, List<Component> pTooltip, ChatFormatting formatting) {
		if (NbtHelper.getCustomTag(stack, tag) != null) {
			pTooltip.add(new TextComponent(formatting + new TranslatableComponent("texture.custom_texture").getString()));
		}
	}

	@NotNull
	@Override
	public InteractionResult m_6880_(ItemStack stack, @NotNull Player pPlayer, LivingEntity pInteractionTarget, @NotNull InteractionHand pUsedHand) {
		// Using the item on an entity goes to am$interactWithTyingItem. The hand argument is not
		// passed on.
		return am$interactWithTyingItem(stack, pPlayer, pInteractionTarget);
	}

	/**
	 * Called every curio tick by the wrapper's curioTick. It is empty here so subclasses can
	 * override it.
	 */
	public void tickCurio(String identifier, int index, LivingEntity wearer) {
	}

	/**
	 * Called by the wrapper's three-argument onEquip. That call runs after the auto-lock and leg
	 * checks in onEquip(SlotContext, ItemStack).
	 */
	public void onEquippedCurio(String identifier, LivingEntity wearer) {

	}

	/**
	 * Called by the wrapper's onUnequip; the slot index is dropped.
	 */
	public void onUnequippedCurio(String identifier, LivingEntity wearer) {
	}

	public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String identifier) {
		// Returns a fresh empty multimap, so a curio gives no attribute changes unless a subclass
		// overrides this.
		return HashMultimap.create();
	}

	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
		// Each stack gets its own provider. The ICurio inside is created lazily once and captures
		// that stack, so getStack and every property lookup refer to that stack.
		return new ICapabilityProvider() {
			private final LazyOptional<ICurio> lazyCurio = LazyOptional.of(() -> new ICurio() {
				@NotNull
				@Override
				public DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit) {
					// A stack flagged no-drop-on-death is always kept. Otherwise the Curios
					// default rule applies.
					if (properties.isNoDropOnDeath(stack)) {
						return DropRule.ALWAYS_KEEP;
					}
					return ICurio.super.getDropRule(slotContext, source, lootingLevel, recentlyHit);
				}

				@Override
				public ItemStack getStack() {
					return stack;
				}

				@Override
				public boolean canUnequip(SlotContext slotContext) {
					// Only players are restricted. Unequipping is refused while their hands are
					// tied or the stack's resistance is above zero, unless m_7500_ holds for that
					// player. For example, resistance 3 blocks removal. Non-player wearers fall
					// through to the default rule.
					if (slotContext.entity() instanceof Player player) {
						if ((BondageUtils.areHandsTied(player) || properties.getResistance(stack) > 0) && !player.m_7500_()) {
							return false;
						}
					}
					return ICurio.super.canUnequip(slotContext);
				}

				@Override
				public boolean canEquipFromUse(SlotContext slotContext) {
					// Curios' equip-from-use path is turned off, while canRightClickEquip below
					// returns true.
					return false;
				}

				@Override
				public void curioTick(String identifier, int index, LivingEntity livingEntity) {
					tickCurio(identifier, index, livingEntity);
				}

				@Override
				public void playRightClickEquipSound(LivingEntity livingEntity) {
					// Starts from a fallback sound and replaces it with the sound from the item's
					// properties when the stack's item is a BondageCurioItem.
					SoundEvent sound = SoundEvents.f_11678_;
					if (stack.m_41720_() instanceof BondageCurioItem bondageCurioItem) {
						sound = bondageCurioItem.properties.getSound(stack);
					}
					BondageUtils.playSound(livingEntity, sound);
				}

				@Override
				public void onEquip(String identifier, int index, LivingEntity livingEntity) {
					onEquippedCurio(identifier, livingEntity);
				}

				@Override
				public void onEquip(SlotContext slotContext, ItemStack prevStack) {
					// getStack returns the captured stack, so equippedStack and stack are the same
					// object.
					ItemStack equippedStack = getStack();
					// The equip sound is skipped when prevStack holds the same item, so swapping
					// in another stack of that item is silent.
					if (!equippedStack.m_150930_(prevStack.m_41720_())) {
						playRightClickEquipSound(slotContext.entity());
					}

					if (equippedStack.m_41720_() instanceof BondageCurioItem bondageCurioItem) {
						// Auto-locking and leg untying happen only when the wearer's f_19797_ is
						// above zero.
						if (slotContext.entity().f_19797_ > 0) {
							if (bondageCurioItem.properties.isAutoLocksOnEquip()) {
								// Writes isLocked = true into the stack's NBT; the tooltip then
								// reports the stack as locked.
								NbtHelper.setCustomTag(stack, true, "isLocked");
							}
							if (bondageCurioItem.properties.isUntiedLegsDefault(equippedStack)) {
								// Only wearers that implement BondageAccess can have their legs
								// marked untied; other wearers are skipped.
								if (slotContext.entity() instanceof BondageAccess untiedTarget) {
									untiedTarget.abduction$setLegsUntied(true);
								}
							}
						}
					}
					// Finishes by calling the three-argument onEquip, which leads to
					// onEquippedCurio.
					onEquip(slotContext.identifier(), slotContext.index(), slotContext.entity());
				}

				@NotNull
				@Override
				public DropRule getDropRule(LivingEntity livingEntity) {
					// This LivingEntity-only overload always reports DEFAULT. Only the SlotContext
					// overload above checks no-drop-on-death.
					return DropRule.DEFAULT;
				}

				@Override
				public void onUnequip(String identifier, int index, LivingEntity livingEntity) {
					onUnequippedCurio(identifier, livingEntity);
				}

				@Override
				public boolean canRightClickEquip() {
					return true;
				}

				@Override
				public Multimap<Attribute, AttributeModifier> getAttributeModifiers(String identifier) {
					// Delegates to curioModifiers with the captured stack.
					return curioModifiers(stack, identifier);
				}
			});

			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				// Returns lazyCurio only for the Curios item capability; any other capability gets
				// an empty optional.
				return CuriosCapability.ITEM.orEmpty(cap, lazyCurio);
			}
		};
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Applies only to enchantments where m_6589_ holds. Clothes, gags, the collar, and
		// blinding or deafening items may take such an enchantment, unless the stack also binds
		// legs or hands. For example, a gag that also binds hands is refused. Every other case
		// uses the default rule.
		if (enchantment.m_6589_() && stack.m_41720_() instanceof BondageCurioItem bondageCurioItem) {
			BondageBuilder properties = bondageCurioItem.properties;
			if (bondageCurioItem instanceof ClothesItem || properties.isGag(stack) || stack.m_150930_(ModItems.COLLAR.get()) || properties.isBlind(stack) || properties.isDeafen(stack)) {
				if (properties.isBindLegs(stack) || properties.isBindHands(stack)) {
					return false;
				}
				return true;
			}
		}
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
		super.m_7373_(pStack, pLevel, pTooltip, pFlag);
		// Builds the tooltip in a fixed order: resistance, arm shape, key, lock state, skin notes,
		// display name, gag and arm-bind types, textures, restraint kinds, then the curse warning.
		// Resistance appears only when it is positive; for example, 5 is passed as the text's
		// argument.
		if (properties.getResistance(pStack) > 0) {
			pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GREEN + new TranslatableComponent("item.desc.resistance", properties.getResistance(pStack)).getString()));
		}

		String armShapeTag = NbtHelper.getCustomTag(pStack, NbtHelper.ARM_SHAPE_TAG);
		if (armShapeTag != null) {
			// Only the values "full" and "slim" add a line; any other arm-shape string adds
			// nothing.
			switch (armShapeTag) {
				case "full" -> pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GOLD + new TranslatableComponent("arms.size.full").getString()));
				case "slim" -> pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GOLD + new TranslatableComponent("arms.size.slim").getString()));
			}
		}

		boolean hasKeyValue = NbtHelper.hasCustomTag(pStack, "keyValue");
		if (hasKeyValue) {
			String keyValue = NbtHelper.getCustomTag(pStack, "keyValue");
			// The key value is colored by BondageUtils.getColorFromString, so a given key value
			// shows the same color here and in KeyItem's tooltip.
			pTooltip.add(
					new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.key_needed").getString())
							.m_7220_(
									new TextComponent(keyValue).m_130948_(Style.f_131099_.m_178520_(BondageUtils.getColorFromString(keyValue)))
							)
			);
		}

		boolean hasLockedTag = NbtHelper.hasCustomTag(pStack, "isLocked");
		// A lock line appears if either tag exists. A stack with a key value but no isLocked tag
		// reads as unlocked.
		if (hasLockedTag || hasKeyValue) {
			boolean isLocked = hasLockedTag ? NbtHelper.getCustomTagBool(pStack, "isLocked") : false;

			pTooltip.add(
					new TextComponent(net.minecraft.ChatFormatting.GOLD + new TranslatableComponent(isLocked ? "item.desc.locked" : "item.desc.unlocked").getString())
			);
		}

		if (NbtHelper.hasCustomTag(pStack, NbtHelper.HIDE_ORIGINAL_SKIN_PARTS_TAG)) {
			pTooltip.add(
					new TextComponent(net.minecraft.ChatFormatting.BLUE + new TranslatableComponent("skin.mod.hides_original").getString())
			);
		}

		if (NbtHelper.hasCustomTag(pStack, "struggleAddedResistance")) {
			pTooltip.add(
					new TextComponent(net.minecraft.ChatFormatting.LIGHT_PURPLE + new TranslatableComponent("skin.mod.has_added_resistance").getString())
			);
		}

		if (NbtHelper.hasCustomTag(pStack, NbtHelper.COLLAR_DISPLAY_NAME_TAG)) {
			pTooltip.add(new TextComponent(ChatFormatting.AQUA + new TranslatableComponent("command.collar_set_display_name.desc", NbtHelper.getCustomTag(pStack, NbtHelper.COLLAR_DISPLAY_NAME_TAG)).getString()));
		}

		if (NbtHelper.hasCustomTag(pStack, NbtHelper.DATA_AM_ADJUSTMENT_MAP_TAG)) {
			Float adjust = NbtHelper.getCustomTagFloat(pStack, NbtHelper.DATA_AM_ADJUSTMENT_MAP_TAG);
			// Needs a stored, non-zero float; a stored 0 adds no line.
			if (adjust != null && adjust != 0) {
				pTooltip.add(
						new TextComponent(ChatFormatting.AQUA + new TranslatableComponent("skin.mod.adjusted").getString())
				);
			}
		}

		String gagTypeTag = NbtHelper.getCustomTag(pStack, NbtHelper.GAG_TYPE_TAG);
		if (gagTypeTag != null) {
			// The gag type string is shown as stored, in gold.
			pTooltip.add(
					new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.has_custom_gag_type").getString())
							.m_7220_(
									new TextComponent(gagTypeTag).m_130948_(Style.f_131099_.m_131140_(ChatFormatting.GOLD))
							)
			);
		}

		String armBindTag = NbtHelper.getCustomTag(pStack, NbtHelper.ARM_BIND_TYPE_TAG);
		// An arm-bind name that is not a key in AnimationRegistry.armBindStyles is not shown.
		if (armBindTag != null && AnimationRegistry.armBindStyles.containsKey(armBindTag)) {
			pTooltip.add(
					new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.has_custom_arm_bind_type").getString())
							.m_7220_(
									new TextComponent(AnimationRegistry.armBindStyles.get(armBindTag)).m_130948_(Style.f_131099_.m_131140_(ChatFormatting.GOLD))
							)
			);
		}

		// Each texture tag adds its own line, so a stack with all three tags shows three
		// custom-texture lines in three colors.
		addTextureTooltipText(pStack, NbtHelper.DYNAMIC_TEXTURE_TAG, pTooltip, ChatFormatting.AQUA);
		addTextureTooltipText(pStack, NbtHelper.DYNAMIC_BLINDFOLD_TEXTURE_TAG, pTooltip, ChatFormatting.LIGHT_PURPLE);
		addTextureTooltipText(pStack, NbtHelper.DYNAMIC_CLOTHES_TEXTURE_TAG, pTooltip, ChatFormatting.DARK_PURPLE);

		// Hand and leg binding share one restraint line, which appears once even if both are set.
		if (properties.isBindHands(pStack) || properties.isBindLegs(pStack)) {
			pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.restrain").getString()));
		}
		if (properties.isGag(pStack)) {
			pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.gag").getString()));
		}
		if (properties.isDeafen(pStack)) {
			pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.deafen").getString()));
		}
		if (properties.isBlind(pStack)) {
			pTooltip.add(new TextComponent(net.minecraft.ChatFormatting.GRAY + new TranslatableComponent("item.desc.blind").getString()));
		}

		// Adds the binding_curse line when EnchantmentHelper.m_44920_ returns true for the stack.
		if (EnchantmentHelper.m_44920_(pStack)) {
			pTooltip.add(new TextComponent(ChatFormatting.RED + new TranslatableComponent("item.desc.binding_curse").getString()));
		}

	}

}
