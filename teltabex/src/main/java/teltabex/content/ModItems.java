/*
 * Declares the items of the "am" namespace on a single Forge DeferredRegister, pairing plain items
 * with wearable restraints built from BondageBuilder chains. Static field initializers and the
 * static block run top to bottom at class load, and that is the order in which entries enter
 * ITEMS. Each value stays only a supplier until the register fires. registerBondage and
 * registerClothes also append every wearable's RegistryObject to wearableItems. Fields read at
 * once by later initializers must sit above them: keyPredicate takes STEEL_KEY and COLLAR_KEY as
 * values immediately, while the straitjacket's model-item supplier reads its field only when
 * invoked.
 */
package teltabex.content;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ModItems {
    /**
     * Filled only through registerBondage and registerClothes during class init, in call order; it
     * holds handles that are not to be resolved with get() before ITEMS has fired.
     */
    public static final ArrayList<RegistryObject<Item>> wearableItems = new ArrayList<>();
    /**
     * Every RegistryObject in this class comes from this register, so each id, including the ones
     * built in the loops below, must be distinct under the "am" namespace.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "am");
    /**
     * Plain items register a supplier only and stay out of wearableItems; only registerBondage and
     * registerClothes add to that list.
     */
    public static final RegistryObject<Item> COLOR_MARK = ModItems.ITEMS.register("color_mark",
            () -> new ColorMarkItem(new Item.Properties()));
    public static final RegistryObject<Item> CHLOROFORM = ModItems.ITEMS.register("chloroform", ChloroformItem::new);
    public static final RegistryObject<Item> RAG = ModItems.ITEMS.register("rag", RagItem::new);
    /**
     * Given the chest slot and the resource name "straitjacket"; STRAITJACKET below reaches this
     * entry through a supplier, so it is registered as a plain item rather than a wearable.
     */
    public static final RegistryObject<Item> STRAITJACKET_MODEL_ITEM = ModItems.ITEMS.register("straitjacket_model", () -> new GeoArmorModelItem(new Item.Properties(), EquipmentSlot.CHEST, "straitjacket"));
    public static final RegistryObject<Item> DYNAMIC_MODEL_ITEM = ModItems.ITEMS.register("dynamic_item_model", DynamicItem::new);

    // A key fits when it is the given key item and carries the same "keyValue" tag as the locked stack.
    private static @NotNull BiPredicate<ItemStack, ItemStack> keyPredicate(RegistryObject<Item> key) {
        return (stack, otherStack) -> {
            // key.get() runs each time the predicate is tested, so it must be tested only after
            // ITEMS has fired; a different item type fails at once without reading any tag.
            if (key.get() == otherStack.m_41720_()) {
                // If getCustomTag returns null for both stacks, Objects.equals still counts them
                // as a match, so an untagged key fits an untagged lock.
                return Objects.equals(NbtHelper.getCustomTag(stack, "keyValue"), NbtHelper.getCustomTag(otherStack, "keyValue"));
            }
            return false;
        };
    }

    /**
     * registerClothes passes neither a lock predicate nor a slot count, so ClothesItem receives
     * only its id and builder.
     */
    public static final RegistryObject<Item> CLOTHES = registerClothes("clothes", BondageBuilder.create());
    /**
     * A null lock predicate is passed through unchanged to BondageCurioItem. The trailing 16 is
     * slotsRequiredToEquip.
     */
    public static final RegistryObject<Item> EARPLUGS = registerBondage("earplugs",
            BondageBuilder.create()
                    .withDeafen()
                    .withPartVisibility(BodyPartVisibility.modelHeadOnly)
            , null, 16);
    /**
     * Non-final and built eagerly at class load; RagItem's constructor reads it, which works
     * because RAG's supplier runs only after this line has executed.
     */
    public static CreativeModeTab ABDUCTION_ITEM_GROUP = new AbductionTab();
    /**
     * Declared before HANDCUFFS because keyPredicate(ModItems.STEEL_KEY) captures the field's
     * current value; placed below, the field would still be null and key.get() would throw when
     * the predicate is used.
     */
    public static final RegistryObject<Item> STEEL_KEY = ModItems.ITEMS.register("steel_key", KeyItem::new);
    /**
     * Keyed to STEEL_KEY; this chain sets only withResistance, while MITTENS below sets both
     * withResistance (50) and withLockedResistance (350).
     */
    public static final RegistryObject<Item> HANDCUFFS = registerBondage("handcuffs",
            BondageBuilder.create()
                    .withAutoLocksOnEquip()
                    .withPopsOffAfterUnlockWithKey()
                    .withPartVisibility(BodyPartVisibility.modelArmsOnly)
                    .withBindHands()
                    .withResistance(350)
                    .withSound(BondageSounds.COLLAR_PUT)
                    .withVulnerableTo(Vulnerability.DamageType.METAL_CUTTING, 2f)
                    .withVulnerableTo(Vulnerability.DamageType.METAL_FILING, 1f)
            , keyPredicate(ModItems.STEEL_KEY), 16);
    /**
     * The sound is a supplier of SoundEvents.f_12642_, so that field is read only when the
     * supplier is called, not during class init.
     */
    public static final RegistryObject<Item> MITTENS = registerBondage("mittens",
            BondageBuilder.create()
                    .withDrawsInFirstPerson()
                    .withStruggleAnimation(() -> BondageAnimations.mittensStruggle)
                    .withSeparateSlimTexture()
                    .withPartVisibility(BodyPartVisibility.modelArmsOnly)
                    .withResistance(50)
                    .withSortWeight(50)
                    .withLockedResistance(350)
                    .withSound(() -> SoundEvents.f_12642_)
                    .withVulnerableTo(Vulnerability.DamageType.CUTTING, 2f)
                    .withVulnerableTo(Vulnerability.DamageType.FIRE, 1f)
            , keyPredicate(ModItems.STEEL_KEY), 16);
    /**
     * Declared above COLLAR for the same reason STEEL_KEY precedes HANDCUFFS.
     */
    public static final RegistryObject<Item> COLLAR_KEY = ModItems.ITEMS.register("collar_key", KeyItem::new);
    /**
     * The only keyed restraint using COLLAR_KEY and passing 1 as slotsRequiredToEquip, where the
     * others pass 16; it sets withLockedResistance but no withResistance.
     */
    public static final RegistryObject<Item> COLLAR = registerBondage("collar",
            BondageBuilder.create()
                    .withPartVisibility(BodyPartVisibility.torsoOnly)
                    .withStruggleAnimation(() -> BondageAnimations.collarStruggle)
                    .withLockedResistance(450)
                    .withVulnerableTo(Vulnerability.DamageType.METAL_CUTTING, 1f)
                    .withVulnerableTo(Vulnerability.DamageType.METAL_FILING, 1f)
            , keyPredicate(ModItems.COLLAR_KEY), 1);
    public static final RegistryObject<Item> KNIFE = ModItems.ITEMS.register("knife", ScissorsItem::new);
    public static final RegistryObject<Item> METAL_FILE = ModItems.ITEMS.register("metal_file", FileItem::new);

    /**
     * ARMBINDER, LATEX_SACK, CHAIN and STRAITJACKET share one shape: bodyOnly visibility, bound
     * hands and legs, a STEEL_KEY lock and 16 slots. They differ in resistance (150, 400, 500,
     * 300), sound and arm animation; CHAIN sets no arm animation.
     */
    public static final RegistryObject<Item> ARMBINDER = registerBondage("armbinder",
            BondageBuilder.create()
                    .withPartVisibility(BodyPartVisibility.bodyOnly)
                    .withBindHands()
                    .withBindLegs()
                    .withResistance(150)
                    .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                    .withArmAnimation(BondageAnimations.ARM_ANIM_ARMBINDER)
                    .withSeparateSlimTexture()
            , keyPredicate(ModItems.STEEL_KEY), 16);

    public static final RegistryObject<Item> LATEX_SACK = registerBondage("latex_sack",
            BondageBuilder.create()
                    .withPartVisibility(BodyPartVisibility.bodyOnly)
                    .withBindHands()
                    .withBindLegs()
                    .withResistance(400)
                    .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                    .withArmAnimation(BondageAnimations.ARM_ANIM_FLAT_INTO_BODY)
            , keyPredicate(ModItems.STEEL_KEY), 16);

    public static final RegistryObject<Item> CHAIN = registerBondage("chain",
            BondageBuilder.create()
                    .withPartVisibility(BodyPartVisibility.bodyOnly)
                    .withBindHands()
                    .withBindLegs()
                    .withResistance(500)
                    .withSound(BondageSounds.CHAIN)
                    .withVulnerableTo(Vulnerability.DamageType.METAL_CUTTING, 1f)
                    .withVulnerableTo(Vulnerability.DamageType.METAL_FILING, 1f)
            , keyPredicate(ModItems.STEEL_KEY), 16);

    /**
     * Uses the six-argument overload: the Item[] is built by a lambda, so
     * STRAITJACKET_MODEL_ITEM.get() runs only when that supplier is invoked, and
     * BondageEffects.hideArms is passed as the Consumer<BodyPartVisibility>.
     */
    public static final RegistryObject<Item> STRAITJACKET = registerBondage("straitjacket",
            BondageBuilder.create()
                    .withPartVisibility(BodyPartVisibility.bodyOnly)
                    .withBindHands()
                    .withBindLegs()
                    .withResistance(300)
                    .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                    .withUntiedDefaultLegs()
                    .withArmAnimation(BondageAnimations.ARM_ANIM_STRAITJACKET)
            , keyPredicate(ModItems.STEEL_KEY), 16, () -> new Item[]{ModItems.STRAITJACKET_MODEL_ITEM.get()}, BondageEffects.hideArms);

    static {
        // No field holds the entries made in this block; their RegistryObjects are kept only in
        // wearableItems. The block runs after every field initializer above it, so these entries
        // follow STRAITJACKET in ITEMS.
        registerBondage("wrap",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(150)
                        .withArmAnimation(BondageAnimations.ARM_ANIM_INTO_BODY_SHOULDERS)
                        .withSound(BondageSounds.STICKY)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withArmAnimation(BondageAnimations.ARM_ANIM_FLAT_INTO_BODY)
                , null, 16);
        registerBondage("vine_seed",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(150)
                        .withArmAnimation(BondageAnimations.ARM_ANIM_INTO_BODY_SHOULDERS)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                , null, 16);
        // ribbon has the lowest resistance in this block, 50, and is the first here to add
        // SCISSORING vulnerability.
        registerBondage("ribbon",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(50)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 1f)
                , null, 16);
        registerBondage("web",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(200)
                        .withSound(BondageSounds.STICKY)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.FIRE, 1f)
                , null, 16);
        // beam_cuffs is the only bind in this block with no withVulnerableTo, sound or arm
        // animation; slime below lists FIRE as its sole vulnerability.
        registerBondage("beam_cuffs",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(250)
                , null, 16);
        registerBondage("leather_straps",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(200)
                        .withArmAnimation(BondageAnimations.ARM_ANIM_INTO_BODY_SHOULDERS)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 1f)
                , null, 16);
        registerBondage("medical_straps",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(300)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 1f)
                , null, 16);
        registerBondage("slime",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(150)
                        .withSound(BondageSounds.SLIME)
                        .withVulnerableTo(Vulnerability.DamageType.FIRE, 1f)
                , null, 16);

        // Each pair supplies a gag id and its sound; wrapping List.of in an ArrayList only gives
        // the loop something to iterate. The fifteen gags made here all get modelHeadOnly
        // visibility and withGag, and differ only in the sound supplier.
        for (Pair<String, Supplier<SoundEvent>> entry : new ArrayList<>(List.<Pair<String, Supplier<SoundEvent>>>of(
                new Pair<>("caution_duct_tape_gag", BondageSounds.DUCT_TAPE),
                new Pair<>("clear_duct_tape_gag", BondageSounds.DUCT_TAPE),
                new Pair<>("chain_gag", BondageSounds.CHAIN),
                new Pair<>("panel_gag", () -> SoundEvents.f_11678_),
                new Pair<>("latex_gag", () -> SoundEvents.f_11678_),
                new Pair<>("wrap_gag", BondageSounds.STICKY),
                new Pair<>("ribbon_gag", () -> SoundEvents.f_11678_),
                new Pair<>("tube_gag", () -> SoundEvents.f_11678_),
                new Pair<>("vine_gag", BondageSounds.VINE),
                new Pair<>("slime_gag", BondageSounds.SLIME),
                new Pair<>("bite_gag", () -> SoundEvents.f_11678_),
                new Pair<>("web_gag", BondageSounds.STICKY),
                new Pair<>("beam_panel_gag", () -> SoundEvents.f_11678_),
                new Pair<>("baguette_gag", () -> SoundEvents.f_11678_),
                new Pair<>("sponge_gag", () -> SoundEvents.f_11678_)
        ))) {
            // entry.getSecond() is passed on as a supplier, so lambdas like the one returning
            // SoundEvents.f_11678_ are not evaluated while the class initializes.
            registerBondage(entry.getFirst(),
                    BondageBuilder.create()
                            .withPartVisibility(BodyPartVisibility.modelHeadOnly)
                            .withGag()
                            .withSound(entry.getSecond())
                    , null, 16);
        }

        // These two ids get both withGag and withBlind and, unlike the pairs above, no withSound
        // call.
        for (String gagName : new String[]{
                "medical_gag",
                "latex_hood"
        }) {
            registerBondage(gagName,
                    BondageBuilder.create()
                            .withPartVisibility(BodyPartVisibility.modelHeadOnly)
                            .withGag()
                            .withBlind()
                    , null, 16);
        }

        // Each DyeColor loop registers one item per color, with the id made by concatenating
        // color.m_41065_() and a fixed suffix. The suffix differs per loop so the ids stay
        // distinct. With the 16 dye colors, each loop adds 16 entries in DyeColor.values() order.
        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_cloth_gag", BondageBuilder.create().withGag().withPartVisibility(BodyPartVisibility.modelHeadOnly), null, 16);
        }

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_ropes_gag", BondageBuilder.create().withGag().withPartVisibility(BodyPartVisibility.modelHeadOnly), null, 16);
        }

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_ball_gag", BondageBuilder.create().withGag().withPartVisibility(BodyPartVisibility.modelHeadOnly), null, 16);
        }

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_ball_gag_strap", BondageBuilder.create().withGag().withPartVisibility(BodyPartVisibility.modelHeadOnly), null, 16);
        }

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_duct_tape_gag", BondageBuilder.create().withGag().withPartVisibility(BodyPartVisibility.modelHeadOnly), null, 16);
        }

        // caution_duct_tape and clear_duct_tape differ only in id: resistance 100, the DUCT_TAPE
        // sound, and CUTTING plus SCISSORING vulnerability.
        registerBondage("caution_duct_tape",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(100)
                        .withSound(BondageSounds.DUCT_TAPE)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 1f)
                , null, 16);
        registerBondage("clear_duct_tape",
                BondageBuilder.create()
                        .withPartVisibility(BodyPartVisibility.bodyOnly)
                        .withBindHands()
                        .withBindLegs()
                        .withResistance(100)
                        .withSound(BondageSounds.DUCT_TAPE)
                        .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                        .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 1f)
                , null, 16);

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_cleave_gag", BondageBuilder.create().withPartVisibility(BodyPartVisibility.modelHeadOnly).withGag(), null, 16);
        }

        // The two blindfold loops call withBlind without withGag, unlike every gag entry above.
        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_cloth_blindfold", BondageBuilder.create().withPartVisibility(BodyPartVisibility.modelHeadOnly).withBlind(), null, 16);
        }

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_blindfold_mask", BondageBuilder.create().withPartVisibility(BodyPartVisibility.modelHeadOnly).withBlind(), null, 16);
        }

        // The ropes, shibari and duct_tape loops share bodyOnly binds with SCISSORING at 2f, twice
        // their CUTTING and FIRE weight. Shibari differs only in resistance, 250 against 150, so
        // ropes and duct_tape carry identical settings.
        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_ropes", BondageBuilder.create()
                            .withPartVisibility(BodyPartVisibility.bodyOnly)
                            .withBindHands()
                            .withBindLegs()
                            .withResistance(150)
                            .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                            .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 2f)
                            .withVulnerableTo(Vulnerability.DamageType.FIRE, 1f)
                    , null, 16);
        }
        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_shibari",
                    BondageBuilder.create()
                            .withPartVisibility(BodyPartVisibility.bodyOnly)
                            .withBindHands()
                            .withBindLegs()
                            .withResistance(250)
                            .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                            .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 2f)
                            .withVulnerableTo(Vulnerability.DamageType.FIRE, 1f)
                    , null, 16);
        }

        for (DyeColor color : DyeColor.values()) {
            registerBondage(color.m_41065_() + "_duct_tape", BondageBuilder.create()
                            .withPartVisibility(BodyPartVisibility.bodyOnly)
                            .withBindHands()
                            .withBindLegs()
                            .withResistance(150)
                            .withVulnerableTo(Vulnerability.DamageType.CUTTING, 1f)
                            .withVulnerableTo(Vulnerability.DamageType.SCISSORING, 2f)
                            .withVulnerableTo(Vulnerability.DamageType.FIRE, 1f)
                    , null, 16);
        }
    }

    /**
     * Overload for restraints with no model item and no extra effect: it forwards both as null to
     * the six-argument form.
     */
    static RegistryObject<Item> registerBondage(String itemId, BondageBuilder builder, BiPredicate<ItemStack, ItemStack> lockPredicate, int slotsRequiredToEquip) {
        return registerBondage(itemId, builder, lockPredicate, slotsRequiredToEquip, null, null);
    }

    /**
     * Only the supplier is stored, so BondageCurioItem is built later, when ITEMS fires. The builder
     * and predicate are captured as they are now. The RegistryObject joins wearableItems
     * immediately, before the item exists.
     */
    static RegistryObject<Item> registerBondage(String itemId, BondageBuilder builder, BiPredicate<ItemStack, ItemStack> lockPredicate, int slotsRequiredToEquip, @Nullable Supplier<Item[]> dynamicModelItem, @Nullable Consumer<BodyPartVisibility> applyEffects) {
        // The lambda holds the very builder object passed in, and each call site here creates a
        // fresh one, so a builder must not be shared between two ids.
        RegistryObject<Item> result = ModItems.ITEMS.register(itemId, () -> new BondageCurioItem(itemId, builder, lockPredicate, slotsRequiredToEquip, dynamicModelItem, applyEffects));
        // Added before the item exists; the order in wearableItems matches the order in which
        // registerBondage and registerClothes are called.
        ModItems.wearableItems.add(result);
        return result;
    }

    /**
     * Does the same bookkeeping as registerBondage, so clothes also appear in wearableItems.
     */
    static RegistryObject<Item> registerClothes(String itemId, BondageBuilder builder) {
        RegistryObject<Item> result = ModItems.ITEMS.register(itemId, () -> new ClothesItem(itemId, builder));
        ModItems.wearableItems.add(result);
        return result;
    }
}
