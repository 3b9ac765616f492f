/*
 * Collects static helpers that read and change the bondage items a living entity wears in its
 * Curios slots. Most queries start from getBondages, which filters the wearer's curios down to
 * BondageCurioItem stacks, and then test a property flag on each stack, so the per-flag checks can
 * cast the item without testing its type. Equipping is split into canPutBondage, which only
 * predicts FAIL, SWAP or TIE, and putBondageItemInto, which repeats a similar slot walk and writes
 * the stack. Removal runs through tryTakeOffBondage followed by checkDropLeash, and a lazily
 * filled static flag caches the development-environment check.
 */
package teltabex.content;

import com.dev.am.Abduction;
import com.dev.am.mod.gamerule.ArmorIsHiddenWhenTied;
import com.dev.am.mod.gamerule.GameruleRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.event.CurioEquipEvent;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 *  Class with util methods to work with bondages
 */
public class BondageUtils {


    /**
     * Orders stacks by descending sort weight: it returns 1 when the first weighs less, so after
     * sorting the heaviest stack comes first. Example: weights 12 and 20 compare as 1, placing the
     * 20 stack ahead of the 12 one.
     */
    private static final Comparator<ItemStack> weightComparator=(first,second)->{
        int w1 = getBondageSortWeight(first);
        int w2 =  getBondageSortWeight(second);

        if (w1 < w2 )
            return 1;
        else if (w1 > w2 )
            return -1;
        else
            return 0;
    };

    /**
     * Rejects only bondage stacks whose properties say a key is needed to untie. Any other stack
     * passes, including items that are not bondage at all.
     */
    public static Predicate<ItemStack> untyingStackPredicate = (stack) -> {
        if(stack.m_41720_() instanceof BondageCurioItem bondage){
            if (bondage.properties.isNeedsKeyForUntie(stack)){
                return false;
            }
        }
        return true;
    };

    /**
     * Accepts every stack, so getFirstBondageWithBaseResistance called with it picks only by base
     * resistance and sort weight.
     */
    public static Predicate<ItemStack> struggleStackPredicate = (stack) -> {
        return true;
    };


    /**
     * @param entity Bondage wearer
     *
     */
    public static List<SlotResult> getBondages(LivingEntity entity) {
        // A null wearer yields an immutable empty list instead of a Curios query.
        if(entity==null){
            return List.of();
        }
        // Only stacks whose item is a BondageCurioItem are returned, which the casts to BondageCurioItem in
        // the checks below rely on.
        return CuriosApi.getCuriosHelper().findCurios(entity,(stack)->stack.m_41720_() instanceof BondageCurioItem);
    }

    /**
     * @param entity Bondage wearer
     *
     */
    @Nullable
    public static ItemStack getBondageInSlot(LivingEntity entity,@Nonnull String slot) {
        // Returns the first bondage in Curios order whose slot identifier equals slot, or null
        // when none matches. When several slots share an identifier, only the first one found is
        // returned.
        List<SlotResult> results =  getBondages(entity);

        for(SlotResult result: results){
            if(slot.equals(result.slotContext().identifier())){
                return result.stack();
            }
        }
        return null;
    }

    @Nullable
    public static ItemStack getMainClothes(LivingEntity entity) {
        // Main clothes are held by the entity through WardrobeAccess rather than in a Curios slot.
        // Entities without that interface have none and get null.
        if(entity instanceof WardrobeAccess holder){
            return holder.abduction$getCurrentWardrobeItem();
        }
        return null;
    }

    @Nonnull
    public static String getArmTyingStyle(LivingEntity entity){
        String defaultStyle = "am_tied";
        // Returns the first arm animation in Curios order that is neither null nor am_tied, so any
        // custom style overrides the default. When every bondage reports null or am_tied, am_tied
        // is returned, including when nothing is worn.
        for(var slotResult:getBondages(entity)){
            ItemStack bondage = slotResult.stack();
            if(bondage.m_41720_() instanceof BondageCurioItem bondageItem){
                String result =  bondageItem.properties.getArmAnimation(bondage);
                if(result!=null && !result.equals(defaultStyle)){
                    return result;
                }
            }
        }
        return defaultStyle;
    }

    public static void setMainClothes(LivingEntity entity,ItemStack itemStack) {
        // Does nothing for entities that do not implement WardrobeAccess.
        if(entity instanceof WardrobeAccess holder){
             holder.abduction$setCurrentWardrobeItem(itemStack);
        }
    }


    public static boolean areHandsTied(LivingEntity entity) {
        // The m_5833_ check runs first, so an entity for which it holds never counts as hand-tied,
        // whatever it wears. isGagged, hasMittens, isBlindfolded, isDeafened and areLegsTied open
        // with the same guard.
        if(entity.m_5833_()){
            return false;
        }
        List<SlotResult> bondages = getBondages(entity);
        return bondages.stream().anyMatch(b->(((BondageCurioItem)b.stack().m_41720_()).properties.isBindHands(b.stack())));
    }

    public static boolean isGagged(LivingEntity entity) {
        if(entity.m_5833_()){
            return false;
        }
        List<SlotResult> bondages = getBondages(entity);
        return bondages.stream().anyMatch(b->(((BondageCurioItem)b.stack().m_41720_()).properties.isGag(b.stack())));
    }

    public static boolean hasMittens(LivingEntity entity) {
        if(entity.m_5833_()){
            return false;
        }
        List<SlotResult> bondages = getBondages(entity);
        // Unlike the other checks, this one compares the item with ModItems.MITTENS instead of
        // reading a property flag.
        return bondages.stream().anyMatch(b->b.stack().m_150930_(ModItems.MITTENS.get()));
    }

    public static boolean areLegsTied(LivingEntity entity) {
        // A set legs-untied flag on the BondageAccess state wins over any leg binds, so
        // hasLegBinds can be true while this is false. The cast requires every entity passed here
        // to implement BondageAccess.
        if(((BondageAccess)entity).abduction$getLegsUntied()){
            return false;
        }
        if(entity.m_5833_()){
            return false;
        }
        return hasLegBinds(entity);
    }

    public static boolean hasLegBinds(LivingEntity entity) {
        // Reports leg binds without the legs-untied flag and without the m_5833_ guard that
        // areLegsTied applies.
        List<SlotResult> bondages = getBondages(entity);
        return bondages.stream().anyMatch(b->(((BondageCurioItem)b.stack().m_41720_()).properties.isBindLegs(b.stack())));
    }

    public static boolean isBlindfolded(LivingEntity entity){
        if(entity.m_5833_()){
            return false;
        }
        List<SlotResult> bondages = getBondages(entity);
        return bondages.stream().anyMatch(b->(((BondageCurioItem)b.stack().m_41720_()).properties.isBlind(b.stack())));
    }

    @Nullable
    public static ItemStack getBlindfold(LivingEntity entity){
        // Returns the first bondage flagged blind in Curios order, or null. Unlike isBlindfolded,
        // it skips the m_5833_ guard.
        List<SlotResult> bondages = getBondages(entity);
        for (var result:bondages){
            BondageCurioItem bondageItem = (BondageCurioItem) result.stack().m_41720_();
            if(bondageItem.properties.isBlind(result.stack())){
                return result.stack();
            }
        }
        return null;
    }

    public static boolean isDeafened(LivingEntity entity){
        if(entity.m_5833_()){
            return false;
        }
        List<SlotResult> bondages = getBondages(entity);
        return bondages.stream().anyMatch(b->(((BondageCurioItem)b.stack().m_41720_()).properties.isDeafen(b.stack())));
    }

    public static boolean isFullyTied(LivingEntity entity){
        // Goes through areLegsTied, so a set legs-untied flag makes this false even when leg binds
        // are worn.
        return areLegsTied(entity) && areHandsTied(entity);
    }

    public static boolean isTied(LivingEntity entity){
        // Either hands or legs are enough. canUseElytra, canPutBondage, checkDropLeash and
        // shouldDrawArmorStack all build on this result.
        return areHandsTied(entity) || areLegsTied(entity);
    }

    /**
     *  Sends gamerule values to players
     */
    public static void syncGamerules(MinecraftServer server, Predicate<Player> predicate){
        // For each online player that passes predicate, sends one packet per registered gamerule,
        // with values read from player.f_19853_. Booleans travel as 1 or 0 and integers as their
        // value. A data type matching neither case leaves the value at 0.
        for( ServerPlayer player : server.m_6846_().m_11314_()){
            if(predicate.test(player)){
                for(String gamerule : GameruleRegistry.gamerules.keySet()){
                    int value = 0;
                    switch (GameruleRegistry.gameruleDataTypes.get(gamerule)){
                        case BOOLEAN -> value =  GameruleRegistry.isGameruleEnabled(player.f_19853_,gamerule) ? 1 : 0;
                        case INTEGER -> value = GameruleRegistry.getGameruleValue(player.f_19853_,gamerule);
                    }
                    Network.sendToClient(player,new GameruleSyncPacket(gamerule,value));
                }
            }
        }
    }


    /**
     * @return Hash for the entity pair and stack combination, never 0
     */
    public static int calculateTyerHash(LivingEntity initiator,LivingEntity target,ItemStack itemStack){
        // Adds the hash of the concatenated initiator id, target id and item registry name to the
        // hash of the copied stack's NBT string. Int overflow wraps, so the sum can be negative.
        String stringNbt = itemStack.m_41777_().m_41784_().toString();
        int hash = (initiator.m_142081_().toString()+target.m_142081_()+itemStack.m_41720_().getRegistryName()).hashCode()+stringNbt.hashCode();
        // Zero is remapped to 1 to keep the never-0 guarantee. As a result, inputs hashing to 0
        // and to 1 both return 1.
        if(hash==0){
            hash = hash+1;
        }
        return hash;
    }

    /**
     * @return True if targeted can use elytra
     */
    public static boolean canUseElytra(LivingEntity target){
        return !BondageUtils.isTied(target);
    }

    /**
     * Determines if bondage can be put on target
     */
    public static CanPutResult canPutBondage(LivingEntity target,ItemStack bondage){
        // Cheap checks run before the Curios slot walk, in this order: bondage immunity, then
        // m_44920_ on the stack when the target is untied, then protected clothes. The cast
        // requires the target to implement BondageAccess.
        BondageAccess bondageStateHolder = (BondageAccess) target;
        if(target instanceof RoleplayAccess bondageImmunity&&bondageImmunity.abduction$isImmuneToBondage()){
            return CanPutResult.FAIL;
        }
        if(EnchantmentHelper.m_44920_(bondage)  &&!BondageUtils.isTied(target)){
            return CanPutResult.FAIL;
        }
        if(bondageStateHolder.abduction$getProtectedClothes() && bondage.m_41720_() instanceof ClothesItem){
            return CanPutResult.FAIL;
        }
        ICuriosHelper curiosHelper = CuriosApi.getCuriosHelper();
        // Lambdas cannot assign outer locals, so the outcome is carried in an AtomicReference that
        // starts at FAIL. It stays FAIL if the item is not a curio, the target has no Curios
        // handler, or no slot accepts the item.
        AtomicReference<CanPutResult> atomicReference = new AtomicReference<>(CanPutResult.FAIL);
        curiosHelper.getCurio(bondage).ifPresent((curio) ->{
            curiosHelper.getCuriosHandler(target).ifPresent((handler)->{
                Map<String, ICurioStacksHandler> curioStacksHandlerMap = handler.getCurios();
                for(var entry:curioStacksHandlerMap.entrySet()){
                    IDynamicStackHandler stacks = entry.getValue().getStacks();
                    for(int slotNumber=0;slotNumber<stacks.getSlots();slotNumber++){
                        String id = entry.getKey();
                        NonNullList<Boolean> renders = entry.getValue().getRenders();
                        // Render visibility falls back to false when the renders list is shorter
                        // than the slot count.
                        SlotContext context = new SlotContext(id, target, slotNumber, false, renders.size() > slotNumber ? renders.get(slotNumber) : false);
                        CurioEquipEvent event = new CurioEquipEvent(bondage, context);
                        // Posting CurioEquipEvent lets other handlers affect this slot. DENY skips
                        // it, and ALLOW bypasses the isStackValid and canEquip checks.
                        MinecraftForge.EVENT_BUS.post(event);
                        Event.Result result =  event.getResult();
                        if (result == Event.Result.DENY) continue;

                        if (result == Event.Result.ALLOW || (curiosHelper.isStackValid(context, bondage) && curio.canEquip(context))) {
                            ItemStack stackInSlot =  stacks.getStackInSlot(slotNumber);
                            // The first accepting slot in map and slot order decides the result:
                            // empty gives TIE and a swappable occupant gives SWAP. Each return
                            // leaves the handler lambda and so ends the whole scan. An occupied
                            // slot that cannot be swapped is passed over.
                            if(stackInSlot.m_41619_()){
                                atomicReference.set(CanPutResult.TIE);
                                return;
                            }else if(canBeSwapped(stackInSlot,bondage)){
                                atomicReference.set(CanPutResult.SWAP);
                                return;
                            }
                        }
                    }
                }
            });
        });
        return  atomicReference.get();
    }

    /**
     * Puts bondage on targeted body
     */
    public static void putBondageItemInto(LivingEntity target, @Nullable LivingEntity initiator,ItemStack bondage,@Nullable String slot,boolean droppedOnFloorIfRemoved){
        // Walks the slots like canPutBondage, but it also honours the slot filter and checks only
        // isStackValid, not curio.canEquip, before writing.
        ICuriosHelper curiosHelper = CuriosApi.getCuriosHelper();
        curiosHelper.getCurio(bondage).ifPresent((curio) ->{
            curiosHelper.getCuriosHandler(target).ifPresent((handler)->{
                Map<String, ICurioStacksHandler> curioStacksHandlerMap = handler.getCurios();
                for(var entry:curioStacksHandlerMap.entrySet()){
                    IDynamicStackHandler stacks = entry.getValue().getStacks();
                    for(int slotNumber=0;slotNumber<stacks.getSlots();slotNumber++){
                        String id = entry.getKey();
                        NonNullList<Boolean> renders = entry.getValue().getRenders();
                        SlotContext context = new SlotContext(id, target, slotNumber, false, renders.size() > slotNumber ? renders.get(slotNumber) : false);
                        //If a slot is given, skip all other slots
                        if(slot!=null&&!context.identifier().equals(slot)){
                            continue;
                        }
                        CurioEquipEvent event = new CurioEquipEvent(bondage, context);
                        MinecraftForge.EVENT_BUS.post(event);
                        Event.Result result =  event.getResult();
                        if (result == Event.Result.DENY) continue;

                        if (result == Event.Result.ALLOW || (curiosHelper.isStackValid(context, bondage) )) {
                            ItemStack stackInSlot =  stacks.getStackInSlot(slotNumber);
                            boolean isSlotEmpty = stackInSlot.m_41619_();
                            // An occupied slot is overwritten when droppedOnFloorIfRemoved is set
                            // or canBeSwapped allows it. Otherwise the search moves on to the next
                            // slot.
                            if(isSlotEmpty||droppedOnFloorIfRemoved||canBeSwapped(stackInSlot,bondage)){
                                if(!isSlotEmpty){
                                    // The previous occupant is dropped as a copy. Players drop it
                                    // through m_7197_, and other entities through
                                    // BehaviorUtils.m_22613_ with a zero Vec3.
                                    ItemStack stackDrop = stackInSlot.m_41777_();
                                    if(target instanceof Player player){
                                        player.m_7197_(stackDrop,false,true);
                                    }else{
                                        BehaviorUtils.m_22613_(target, stackDrop,new Vec3(0,0,0) );
                                    }

                                }
                                // A copy is stored so the slot does not share the caller's stack,
                                // which is changed below.
                                stacks.setStackInSlot(slotNumber,bondage.m_41777_());
                                curio.onEquipFromUse(context);
                            }else{
                                continue;
                            }

                            // The source stack is left as is when there is no initiator or when
                            // the initiating player passes m_7500_. Otherwise m_41774_ is applied
                            // to it with its m_41613_ value. Either way the method returns after
                            // the first slot it filled.
                            if (initiator == null|| (initiator instanceof Player player &&player.m_7500_()) ) return;
                            bondage.m_41774_(bondage.m_41613_());
                            return;
                        }
                    }
                }
            });
        });

    }

    @Nullable
    public static  ItemStack getFirstBondageWithBaseResistance(LivingEntity entity,Predicate<ItemStack> predicate){
        // Only Player entities are considered; for any other entity the list stays empty and null
        // is returned. Candidates must pass predicate and have base resistance above 0. The
        // heaviest candidate by weightComparator wins, and ties keep Curios order because
        // List.sort is stable.
        List<ItemStack> bondages = new ArrayList<>();
        if(entity instanceof Player){
            for (SlotResult slotResult: BondageUtils.getBondages(entity)){
                if(predicate.test(slotResult.stack())){
                    if(slotResult.stack().m_41720_() instanceof BondageCurioItem bondage && bondage.properties.getBaseResistance(slotResult.stack())>0){
                        bondages.add(slotResult.stack());
                    }
                }
            }
        }
        if(!bondages.isEmpty()){
            bondages.sort(weightComparator);
            return bondages.get(0);
        }
        return null;
    }

    private static int getBondageSortWeight(ItemStack bondage){
        // Adds fixed bonuses to the item's own sort weight: 10 for hands, 8 for legs, 6 for blind,
        // 4 for deafen and 2 for gag. Example: a hand-and-gag bind with base weight 1 scores
        // 1+10+2 = 13, which beats a leg-only bind with base 0 at 8.
        BondageCurioItem bondageItem = (BondageCurioItem) bondage.m_41720_();

        int weight =bondageItem.properties.getSortWeight(bondage);
        if(bondageItem.properties.isBindHands(bondage)){
            weight+=10;
        }
        if(bondageItem.properties.isBindLegs(bondage)){
            weight+=8;
        }
        if(bondageItem.properties.isBlind(bondage)){
            weight+=6;
        }
        if(bondageItem.properties.isDeafen(bondage)){
            weight+=4;
        }
        if(bondageItem.properties.isGag(bondage)){
            weight+=2;
        }
        return weight;
    }


    /**
     * @return List of objects that need to be rendered
     */
    public static List<SlotResult> getBondagesForRendering(LivingEntity livingEntity){
        // A non-empty hovered bondage from BondageClientState goes at the end of the list.
        // Non-empty main clothes are inserted at index 0, so they come first in render order. Both
        // added entries carry a null slot context.
        List<SlotResult> listBondages = BondageUtils.getBondages(livingEntity);
        if(BondageClientState.hoveredStack!=null&&!BondageClientState.hoveredStack.m_41619_()&&BondageClientState.hoveredStack.m_41720_() instanceof BondageCurioItem){
            listBondages.add(new SlotResult(null,BondageClientState.hoveredStack));
        }
        ItemStack mainClothes =  getMainClothes(livingEntity);
        if(mainClothes!=null&&!mainClothes.m_41619_()){
            listBondages.add(0,new SlotResult(null,mainClothes));
        }

        return listBondages;
    }


    @Nullable
    public static ResourceLocation abduction$getTextureLocationClothes(ItemStack itemStack){
        // Reads NbtHelper.DYNAMIC_CLOTHES_TEXTURE_TAG from the stack, passing SkinTextures.NO_SKIN
        // as the fallback.
        return SkinTextures.getResourceLocationFromTextureTag(itemStack,NbtHelper.DYNAMIC_CLOTHES_TEXTURE_TAG, SkinTextures.NO_SKIN);
    }

    @Nullable
    public static InteractionResult checkFinishedUntying(Player player, LivingEntity entity, BondageAccess bondageStateHolder){
        // Returns null while untying has not finished. Once it has finished, the heaviest bondage
        // allowed by untyingStackPredicate goes to the player's inventory through m_36054_, the
        // tying process stops, and SUCCESS is returned. When no such bondage is left, FAIL is
        // returned and the tying process is not stopped.
        if(bondageStateHolder.abduction$isFinishedUnTying()){
            ItemStack bondage = BondageUtils.getFirstBondageWithBaseResistance(entity,BondageUtils.untyingStackPredicate);
            if(bondage!=null){
                BondageUtils.tryTakeOffBondage(player,entity,bondage,null,null,(itemStack)->player.m_150109_().m_36054_(itemStack));
                bondageStateHolder.abduction$stopTyingProcess();
            }else{
                return InteractionResult.FAIL;
            }
            return InteractionResult.SUCCESS;
        }
        return null;
    }

    public static int getResistanceOfFirstBondage(LivingEntity entity,Predicate<ItemStack> predicate){
        // Returns 0 when there is no candidate, which includes every non-player entity. Otherwise
        // it reads getResistance of the chosen stack, not the getBaseResistance used to choose it.
        ItemStack bondage = BondageUtils.getFirstBondageWithBaseResistance(entity,predicate);
        if(bondage==null){
            return 0;
        }else{
            BondageCurioItem bondageItem = (BondageCurioItem) bondage.m_41720_();
            return bondageItem.properties.getResistance(bondage);
        }
    }


    /**
     * Calculates the strength of the tool
     * @return Power coefficient
     */
    public static float getUntyingPower(ItemStack itemStackBondage,ItemStack itemStackTool){
        // A null bondage or tool stack gives 0.
        if(itemStackBondage == null || itemStackTool ==null){
            return 0;
        }
        if(itemStackBondage.m_41720_() instanceof BondageCurioItem bondageItem){
            ToolMaterial toolMaterial = null;
            if(itemStackTool.m_41720_() instanceof ToolItem toolItem){
                toolMaterial = toolItem.getToolMaterial();
            }
            // The material from ToolItem is overridden by any ToolMaterialRegistry entry under the
            // key string built from Registry.f_122827_.
            String keyItem = String.valueOf(Registry.f_122827_.m_7981_(itemStackTool.m_41720_()));

            if(ToolMaterialRegistry.toolMaterials.containsKey(keyItem)){
                toolMaterial = ToolMaterialRegistry.toolMaterials.get(keyItem);
            }
            if(toolMaterial!=null){
                // Power is the largest product of tool and bondage vulnerability over the types
                // both maps contain. Example: a tool with cut 2.0 and blunt 0.5 against a bondage
                // with cut 0.3 and blunt 1.0 gives 0.6 and 0.5, so 0.6. No shared type, or no
                // material at all, gives 0.
                List<Float> list = new ArrayList<>();
                for(var type: toolMaterial.vulnerabilityMap.keySet()){
                    Float toolVulnerability  = toolMaterial.vulnerabilityMap.get(type);
                    if(bondageItem.properties.vulnerabilityMap.containsKey(type)){
                        list.add(toolVulnerability * bondageItem.properties.vulnerabilityMap.get(type));
                    }
                }
                if(!list.isEmpty()){
                    list.sort(Float::compareTo);
                    Collections.reverse(list);
                    return list.get(0);
                }
            }
        }
        return 0;
    }

    /**
     * @return Some hex color
     */
    public static int getColorFromString(@Nonnull String text){
        // Folds the string hash into an int below 16777215 for use as a color, so equal strings
        // give equal colors.
        return Math.abs(text.hashCode())%16777215;
    }

    /**
     * Generates random key name from symbols
     */
    public static String generateRandomKey(){
        // Passes no seed, so each call draws from a fresh unseeded Random.
        return generateRandomKey(null);
    }

    /**
     * Generates pseudorandom key name from symbols
     */
    public static String generateRandomKey(@Nullable Long seed){
        // Each of the 6 characters is picked from ALPHABET by scaling nextFloat, which stays below
        // 1, to the alphabet length, so the index stays in range. A given seed always produces the
        // same key.
        String ALPHABET = "║╒╓╔╕╖╗╘╙╚╛╜╝╞╟╠╡╢╣╤╥╦╧╨╩╪╫╬";
        Random random= seed == null ? new Random(): new Random(seed);
        StringBuilder builder = new StringBuilder(6);
        for (int i = 0; i < 6; i++) {
            builder.append(ALPHABET.charAt((int) (random.nextFloat() * ALPHABET.length())));
        }
        return builder.toString();
    }

    /**
     * Tries to remove item from curio slots
     * @param player player who try to untie
     * @param target player from whom to take off bondages
     * @param toRemove bondage itemStack to remove
     * @param keyItemStack keyItemStack needed to open lock on toRemove
     * @param soundEvent sound played when a matching bondage is found
     * @param consumerOnRemove receives a copy of the removed itemStack before the original is destroyed
     */
    public static void tryTakeOffBondage(@Nullable LivingEntity player,@Nonnull LivingEntity target,@Nullable ItemStack toRemove,@Nullable ItemStack keyItemStack,@Nullable SoundEvent soundEvent,Consumer<ItemStack> consumerOnRemove){
        Level world = target.m_183503_();
        // Removes at most one bondage, because the loop breaks after the first stack that passes
        // both filters. toRemove is matched by reference, not by item equality.
        List<SlotResult> list = BondageUtils.getBondages(target);
        for (SlotResult s : list)
        {
            if(toRemove!=null &&s.stack()!=toRemove){
                continue;
            }
            BondageCurioItem bondageItem = (BondageCurioItem) s.stack().m_41720_();
            // With a key, only bondages whose takeOffItemPredicate accepts it are candidates.
            // Without one, any bondage, or exactly toRemove, is taken, locked or not.
            if(keyItemStack!=null&&!bondageItem.takeOffItemPredicate.test(s.stack(),keyItemStack)){
                continue;
            }
            // The sound plays regardless of f_46443_, while the unlocking and removal below run
            // only when f_46443_ is false.
            if(soundEvent!=null){
                playSound(target,soundEvent);
            }
            if (!world.f_46443_){
                // Using a key on a locked bondage first clears isLocked. Unless the item pops off
                // after unlock, the player is told it was unlocked and the bondage stays worn.
                if(bondageItem.properties.isLocked(s.stack())&&keyItemStack!=null){
                    NbtHelper.setCustomTag(s.stack(), false, "isLocked");
                    if(!bondageItem.properties.isPopsOffAfterUnlock()){
                        if(player instanceof Player){
                            ((Player) player).m_5661_(new TranslatableComponent("item.bondage.unlocked_bondage").m_130940_(ChatFormatting.GOLD),true);
                        }
                        break;
                    }
                }
                // A copy with struggleAddedResistance removed reaches consumerOnRemove before
                // m_41774_(1) is applied to the worn stack.
                ItemStack itemStack = s.stack().m_41777_();
                NbtHelper.removeCustomTag(itemStack, "struggleAddedResistance");
                consumerOnRemove.accept(itemStack);
                s.stack().m_41774_(1);
            }
            break;
        }
        // Runs even when nothing was removed.
        BondageUtils.checkDropLeash(target);
    }

    public static  void playSound(LivingEntity entity,SoundEvent event){
        // Plays at the entity's coordinates at volume 0.5, with a pitch between 0.6 and 1.0 drawn
        // from m_21187_.
        entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), event, SoundSource.NEUTRAL,0.5f, entity.m_21187_().nextFloat()*0.4f + 0.6f);
    }

    public static void checkDropLeash(LivingEntity entity){
        // The leash is kept while the entity is tied or has anything in the collar slot. Only
        // LeashAccess holders are affected.
        if(!isTied(entity)&&BondageUtils.getBondageInSlot(entity,"collar")==null&& entity instanceof LeashAccess holder){
            holder.abduction$dropLeash(true,true);
        }
    }

    public static boolean canBeSwapped(ItemStack bondage,ItemStack newBondage){
        // A worn bondage can be replaced only when it needs no key and fails the m_150942_
        // comparison with the new stack. Non-bondage items never swap.
        if(bondage.m_41720_() instanceof BondageCurioItem bondageItem){
            if(bondageItem.properties.isNeedsKeyForUntie(bondage)){
                return false;
            }
            return !(ItemStack.m_150942_(bondage, newBondage));
        }
        return false;
    }

 public static boolean canBeTakenOffFreely(ItemStack bondage){
        // Free removal requires a resistance of 0 or less and no key requirement. Non-bondage
        // items return false.
        if(bondage.m_41720_() instanceof BondageCurioItem bondageItem){
            if(bondageItem.properties.getResistance(bondage)>0){
                return false;
            }
            if(bondageItem.properties.isNeedsKeyForUntie(bondage)){
                return false;
            }
           return true;
        }
        return false;
 }

    /**
     * Null means not yet checked. The first isDevEnvironment call fills it, and later calls reuse
     * that value.
     */
    private static Boolean checkedDevEnv = null;

    public static boolean isDevEnvironment(){
        if(checkedDevEnv!=null){
            return checkedDevEnv;
        }

        // A version string containing NONE marks the development environment. This requires the am
        // mod container to be present.
        checkedDevEnv = ModList.get().getModContainerById("am").get().getModInfo().getVersion().toString().contains("NONE");

        return checkedDevEnv;
    }

    public static void debugLog(String text){
        // Logs at info level, with a fixed prefix, only in the development environment.
        if(isDevEnvironment()){
            Abduction.LOGGER.info("\uD83D\uDCAC " +text);
        }
    }

    public static boolean shouldDrawArmorStack(@Nonnull LivingEntity entity,ItemStack itemStack){
        // Untied entities always show armor. When the entity is tied, a per-stack armorVisibility
        // tag decides if present. Otherwise armor is hidden when the ArmorIsHiddenWhenTied
        // gamerule is enabled.
        if(BondageUtils.isTied(entity)){
            Boolean visible = NbtHelper.getCustomTagBool(itemStack, "armorVisibility");
            if(visible!=null){
                return visible;
            }
            return !GameruleRegistry.isGameruleEnabled(entity.f_19853_, ArmorIsHiddenWhenTied.ID);
        }
        return  true;
    }


    public static void takeOffAllBondage(Player player){
        // Skips empty stacks, clothes and the collar item, and removes each other bondage without
        // a key, so locked ones come off too. Each removed stack is dropped through m_36176_. Each
        // tryTakeOffBondage call rescans the bondages but matches this exact stack by reference.
        for (SlotResult s : BondageUtils.getBondages(player)){
            if(s.stack().m_41619_()||s.stack().m_41720_() instanceof ClothesItem|| s.stack().m_41720_()==ModItems.COLLAR.get()){
                continue;
            }
            tryTakeOffBondage(null,player,s.stack(), null, SoundEvents.f_12639_,(stack)->player.m_36176_(stack,false));
        }
        BondageUtils.checkDropLeash(player);
    }

    public static void useKeyOnPlayer(@Nullable Player from,Player to,ItemStack keyStack){
        List<SlotResult> bondages = getBondages(to);
        // If no bondage accepts the key, locked stays false, the lock loop below also finds
        // nothing, and nothing changes.
        boolean locked = false;
        // Only the first bondage matching the key decides whether to lock or unlock
        for(SlotResult result:bondages){
            ItemStack bondage = result.stack();
            BondageCurioItem bondageItem = (BondageCurioItem) bondage.m_41720_();
            if(bondageItem.takeOffItemPredicate.test(bondage,keyStack)){
                locked = bondageItem.properties.isLocked(bondage);
                break;
            }
        }
        if(!locked){
            // When the deciding bondage is unlocked, the first bondage accepting the key is locked
            // and the close sound plays.
            for(SlotResult result:bondages){
                ItemStack bondage = result.stack();
                BondageCurioItem bondageItem = (BondageCurioItem) bondage.m_41720_();
                if(bondageItem.takeOffItemPredicate.test(bondage,keyStack)){
                    NbtHelper.setCustomTag(bondage,true,"isLocked");
                    if(from!=null){
                        from.m_5661_(new TranslatableComponent("item.bondage.locked_bondage").m_130940_(ChatFormatting.GOLD),true);
                    }
                    playSound(to,BondageSounds.COLLAR_KEY_CLOSE.get());
                    break;
                }
            }
            return;
        }
        // A locked deciding bondage is handed to tryTakeOffBondage with the key. This clears
        // isLocked and, for items that pop off after unlock, also removes the bondage and drops it
        // through m_36176_.
        tryTakeOffBondage(from,to,null,keyStack, BondageSounds.COLLAR_KEY_OPEN.get(),(stack)->to.m_36176_(stack,false));
    }




    /**
     *  @return All leashed Players if this not leashed as Entity
     */
    @NotNull
    public static List<Entity> getLeashedList(ServerPlayer serverPlayer) {
       // A player who is leashed gets an empty list. Otherwise the method returns every online
       // player whose leash holder is this player, excluding the player itself.
       if( ((LeashAccess)serverPlayer).abduction$getLeashHolder()!=null){
           return Collections.emptyList();
       }
        return serverPlayer.m_20194_().m_6846_().m_11314_().stream().filter((player)->player instanceof LeashAccess&&(((LeashAccess) player).abduction$getLeashHolder()==serverPlayer&&serverPlayer!=player)).collect(Collectors.toList());
    }


    public static boolean hasCollarDisplayName(LivingEntity entity){
        // True only when a collar-slot bondage exists and carries COLLAR_DISPLAY_NAME_TAG.
        ItemStack itemStack = getBondageInSlot(entity,"collar");
        return itemStack!=null&& NbtHelper.hasCustomTag(itemStack, NbtHelper.COLLAR_DISPLAY_NAME_TAG);
    }
    public static Component transformPlayerNameWithCollar(LivingEntity entity,Component component){
        // Replaces the name text with the collar's display name and keeps the original component's
        // style. Without such a collar, the component is returned unchanged.
        if(hasCollarDisplayName(entity)){
            String collarDisplayName = NbtHelper.getCustomTag(BondageUtils.getBondageInSlot(entity,"collar"), NbtHelper.COLLAR_DISPLAY_NAME_TAG);
            Style style = component.m_7383_();
            return new TextComponent(collarDisplayName).m_130948_(style);
        }else{
            return component;
        }

    }

    /**
     * Result of canPutBondage. FAIL means no slot accepts the item, SWAP means an accepting slot
     * holds a swappable bondage, and TIE means an accepting slot is empty.
     */
    public enum CanPutResult{
        FAIL,
        SWAP,
        TIE
    }

}
