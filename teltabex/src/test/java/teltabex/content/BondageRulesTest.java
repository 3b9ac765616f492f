/*
 * Checks the rules BondageUtils, NbtHelper and the item properties derive from worn items, against
 * registries filled once: sounds, blocks and items are registered on a fresh bus and a five-slot
 * bondage curio type is added. Helpers look items up by am id, build a server player wearing
 * stacks in slot order, and turn the tie checks into words such as "hands legs ".
 */
package teltabex.content;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.util.Set;
import java.util.UUID;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.Curios;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.common.slottype.SlotType;

class BondageRulesTest {

	/**
	 * An anonymous MinecraftServer built with null, shared by every player the tests create.
	 */
	private static final MinecraftServer server = new MinecraftServer(null) {
	};

	@BeforeAll
	static void fillRegistries() {
		EventBus bus = new EventBus();
		BondageSounds.SOUND_EVENTS.register(bus);
		ModBlocks.BLOCKS.register(bus);
		ModItems.ITEMS.register(bus);
		// Fired after all three registers are on the bus, so ForgeRegistries.ITEMS can resolve the
		// am items used below.
		ForgeRegistries.fireRegistryEvents(bus);
		// Five slots fits the most stacks any test wears, the five in
		// heaviestWornBondageWithResistanceComesFirst.
		Curios.SLOT_TYPES.put("bondage", new SlotType("bondage", 5, null));
	}

	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("am", id));
	}

	private static ItemStack stack(String id) {
		return new ItemStack(item(id));
	}

	private static BondageBuilder properties(ItemStack stack) {
		// The cast fails for any item that is not a BondageCurioItem.
		return ((BondageCurioItem) stack.m_41720_()).properties;
	}

	private static Player wearing(ItemStack... stacks) {
		Player player = new ServerPlayer(server, new ServerLevel(server), new GameProfile(UUID.randomUUID(), "worn"));
		// Stacks fill the bondage slots in argument order from slot 0; with no stacks the player
		// wears nothing, which the zero-resistance check uses.
		CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> {
			for (int slot = 0; slot < stacks.length; slot++) {
				handler.getCurios().get("bondage").getStacks().setStackInSlot(slot, stacks[slot]);
			}
		});
		return player;
	}

	private static String ties(String id) {
		Player player = wearing(stack(id));
		// Words come in a fixed order, each with a trailing space, so an item that ties nothing
		// gives the empty string, as the collar does.
		return (BondageUtils.areHandsTied(player) ? "hands " : "") + (BondageUtils.hasLegBinds(player) ? "legs " : "") + (BondageUtils.isGagged(player) ? "gag " : "")
				+ (BondageUtils.isBlindfolded(player) ? "blind " : "") + (BondageUtils.isDeafened(player) ? "deafen " : "");
	}

	@Test
	void wornItemsTieWhatTheirPropertiesSay() {
		assertEquals("hands ", ties("handcuffs"));
		assertEquals("hands legs ", ties("red_ropes"));
		assertEquals("gag ", ties("red_ball_gag"));
		assertEquals("gag blind ", ties("medical_gag"));
		assertEquals("blind ", ties("red_cloth_blindfold"));
		assertEquals("deafen ", ties("earplugs"));
		assertEquals("", ties("collar"));
	}

	private static Item first(Player player, Predicate<ItemStack> predicate) {
		return BondageUtils.getFirstBondageWithBaseResistance(player, predicate).m_41720_();
	}

	@Test
	void heaviestWornBondageWithResistanceComesFirst() {
		// mittens: sort weight 50; ropes: hands 10 + legs 8; handcuffs: hands 10; unlocked collar: no resistance
		Player player = wearing(stack("handcuffs"), stack("red_ropes"), stack("blue_ropes"), stack("mittens"), stack("collar"));
		assertSame(item("mittens"), first(player, stack -> true));
		// Without mittens, red_ropes at 18 beats handcuffs at 10.
		assertSame(item("red_ropes"), first(player, stack -> !stack.m_150930_(item("mittens"))));
		assertSame(item("handcuffs"), first(player, stack -> stack.m_150930_(item("handcuffs")) || stack.m_150930_(item("collar"))));
		// A filter leaving only bondage without resistance yields null, not a stack.
		assertNull(BondageUtils.getFirstBondageWithBaseResistance(player, stack -> stack.m_150930_(item("collar"))));
	}

	@Test
	void firstBondageResistanceFollowsLockAndStruggle() {
		ItemStack mittens = stack("mittens");
		Player player = wearing(mittens);
		// Mittens alone give their base 50; locking adds 300 for 350, and a
		// struggleAddedResistance of 20 brings it to 370.
		assertEquals(50, BondageUtils.getResistanceOfFirstBondage(player, stack -> true));
		NbtHelper.setCustomTag(mittens, true, "isLocked");
		assertEquals(350, BondageUtils.getResistanceOfFirstBondage(player, stack -> true));
		NbtHelper.setCustomTag(mittens, 20f, "struggleAddedResistance");
		assertEquals(370, BondageUtils.getResistanceOfFirstBondage(player, stack -> true));
		assertEquals(0, BondageUtils.getResistanceOfFirstBondage(wearing(), stack -> true));
	}

	@Test
	void untyingPowerIsTheLargestSharedProduct() {
		ItemStack bondage = new ItemStack(new BondageCurioItem("test", BondageBuilder.create().withVulnerableTo(Vulnerability.DamageType.CUTTING, 0.75f)));
		ItemStack shears = new ItemStack(Items.f_42574_);
		ItemStack handcuffs = stack("handcuffs");
		try {
			// BondageUtils' example: tool {cut 2.0, burn 0.5} against bondage {cut 0.75} gives 1.5
			ToolMaterialRegistry.toolMaterials.put("minecraft:shears", ToolMaterial.create().with(Vulnerability.DamageType.CUTTING, 2f).with(Vulnerability.DamageType.FIRE, 0.5f));
			assertEquals(1.5f, BondageUtils.getUntyingPower(bondage, shears));
			// The shears' two types give the handcuffs nothing, so the power is 0.
			assertEquals(0f, BondageUtils.getUntyingPower(handcuffs, shears));
			// the file's own metal filing 15 against the handcuffs' 1
			assertEquals(15f, BondageUtils.getUntyingPower(handcuffs, stack("metal_file")));
			ToolMaterialRegistry.toolMaterials.put("am:metal_file", ToolMaterial.create().with(Vulnerability.DamageType.METAL_CUTTING, 3f).with(Vulnerability.DamageType.METAL_FILING, 7f));
			// A registry entry for am:metal_file takes the place of the file's own values: filing
			// 7 against the handcuffs' 1 gives 7.
			assertEquals(7f, BondageUtils.getUntyingPower(handcuffs, stack("metal_file")));
		} finally {
			// toolMaterials is static, so clearing it in finally keeps these entries out of later
			// tests in the same JVM.
			ToolMaterialRegistry.toolMaterials.clear();
		}
	}

	private static ItemStack withKeyValue(String id, String keyValue) {
		ItemStack stack = stack(id);
		NbtHelper.setCustomTag(stack, keyValue, "keyValue");
		return stack;
	}

	@Test
	void onlyTheKeyWithTheSameValueFits() {
		ItemStack handcuffs = withKeyValue("handcuffs", "abc");
		// The predicate takes the worn stack and the key; only a key of the right kind with the
		// same keyValue fits, so a collar key holding "abc" fails.
		BiPredicate<ItemStack, ItemStack> fits = ((BondageCurioItem) handcuffs.m_41720_()).takeOffItemPredicate;
		assertTrue(fits.test(handcuffs, withKeyValue("steel_key", "abc")));
		assertFalse(fits.test(handcuffs, withKeyValue("steel_key", "xyz")));
		assertFalse(fits.test(handcuffs, withKeyValue("collar_key", "abc")));
	}

	@Test
	void stackWithoutTagsReadsNull() {
		ItemStack plain = new ItemStack(Items.f_42574_);
		assertFalse(NbtHelper.hasCustomTag(plain, "isLocked"));
		assertNull(NbtHelper.getCustomTag(plain, NbtHelper.GAG_TYPE_TAG));
		assertNull(NbtHelper.getCustomTagBool(plain, "isLocked"));
		assertNull(NbtHelper.getCustomTagFloat(plain, "struggleAddedResistance"));
		assertFalse(NbtHelper.removeCustomTag(plain, "isLocked"));
		// After the reads and the removal that returned false, m_41783_ still returns null.
		assertNull(plain.m_41783_());
	}

	@Test
	void armBindStylesHoldEveryStyleItemsName() {
		// ArmBindStyleCommand maps a display name back to its style
		assertEquals(AnimationRegistry.armBindStyles.size(), Set.copyOf(AnimationRegistry.armBindStyles.values()).size());
		assertTrue(AnimationRegistry.armBindStyles.containsKey("am_tied"));
		for (RegistryObject<Item> item : ModItems.wearableItems) {
			ItemStack stack = new ItemStack(item.get());
			String style = properties(stack).getArmAnimation(stack);
			assertTrue(style == null || AnimationRegistry.armBindStyles.containsKey(style), item.getId()::toString);
		}
		ItemStack handcuffs = stack("handcuffs");
		NbtHelper.setCustomTag(handcuffs, BondageAnimations.ARM_ANIM_STRAITJACKET, NbtHelper.ARM_BIND_TYPE_TAG);
		assertEquals(BondageAnimations.ARM_ANIM_STRAITJACKET, properties(handcuffs).getArmAnimation(handcuffs));
		NbtHelper.setCustomTag(handcuffs, "am_unknown", NbtHelper.ARM_BIND_TYPE_TAG);
		// A tag naming a known style overrides the item's own; an unknown one makes
		// getArmAnimation return null.
		assertNull(properties(handcuffs).getArmAnimation(handcuffs));
	}
}
