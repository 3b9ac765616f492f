// Stand-in for Curios itself (not served here): the slot types it makes from IMC, the slot tags of items, its death drops and respawn copy, and the slots saved with each player.
package top.theillusivec4.curios;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.InterModComms;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurio.DropRule;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.common.slottype.SlotType;

public class Curios
{
	/** Slot types by identifier, in identifier order (Curios sorts types of equal priority by name). */
	public static final SortedMap<String, SlotType> SLOT_TYPES = new ConcurrentSkipListMap<>();

	/** Host hook: the curios:<slot> item tags, slot identifier to item ids ("am:gag"); "curio" fits every slot. */
	public static final Map<String, Set<String>> ITEM_TAGS = new ConcurrentHashMap<>();

	static
	{
		MinecraftForge.EVENT_BUS.addListener(Curios::playerDrops);
		MinecraftForge.EVENT_BUS.addListener(Curios::playerClone);
		MinecraftForge.EVENT_BUS.addListener(Curios::attachInventory);
	}

	public static void addTag(String slot, String itemId) { ITEM_TAGS.computeIfAbsent(slot, key -> ConcurrentHashMap.newKeySet()).add(itemId); }

	/** Host hook, the IMC process step: makes a slot type of each "register_type" message; a repeated one keeps the larger size. */
	public static void processIMC()
	{
		InterModComms.getMessages(CuriosApi.MODID).forEach(message -> {
			if(message.method().equals("register_type") && message.messageSupplier().get() instanceof SlotTypeMessage type)
				SLOT_TYPES.merge(type.getIdentifier(), new SlotType(type.getIdentifier(), type.getSize(), type.getIcon()),
					(old, added) -> old.getSize() >= added.getSize() ? old : added);
		});
	}

	/** A dying wearer drops each worn stack unless its curio's drop rule keeps it: ALWAYS_KEEP, or DEFAULT while keepInventory is on. */
	private static void playerDrops(LivingDropsEvent event)
	{
		LivingEntity wearer = event.getEntityLiving();
		boolean keepInventory = wearer.f_19853_.m_46469_().m_46207_(GameRules.f_46133_);
		if(!wearer.m_5833_()) CuriosApi.getCuriosHelper().getCuriosHandler(wearer).ifPresent(handler -> handler.getCurios().forEach((id, stacksHandler) -> {
			IDynamicStackHandler stacks = stacksHandler.getStacks();
			for(int i = 0; i < stacks.getSlots(); i++)
			{
				ItemStack stack = stacks.getStackInSlot(i);
				SlotContext context = new SlotContext(id, wearer, i, false, stacksHandler.getRenders().get(i));
				DropRule rule = CuriosApi.getCuriosHelper().getCurio(stack).resolve().map(curio -> curio.getDropRule(context, event.getSource(), 0, false)).orElse(DropRule.DEFAULT);
				if(stack.m_41619_() || rule == DropRule.ALWAYS_KEEP || rule == DropRule.DEFAULT && keepInventory) continue;
				if(rule != DropRule.DESTROY)
				{
					ItemEntity dropped = new ItemEntity(wearer.f_19853_, wearer.m_20185_(), wearer.m_20186_() - 0.3 + wearer.getEyeHeight(), wearer.m_20189_(), stack);
					dropped.m_32010_(40);
					event.getDrops().add(dropped);
				}
				stacks.setStackInSlot(i, ItemStack.f_41583_);
			}
		}));
	}

	/** Each player's slots are saved with it under ForgeCaps, curios:inventory (per slot type, each worn stack with its Slot), and read back as it loads. */
	private static void attachInventory(AttachCapabilitiesEvent<Entity> event)
	{
		if(!(event.getObject() instanceof Player player)) return;
		event.addCapability(new ResourceLocation(CuriosApi.MODID, "inventory"), new ICapabilitySerializable<CompoundTag>()
		{
			@Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

			@Override public CompoundTag serializeNBT()
			{
				CompoundTag saved = new CompoundTag();
				CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> handler.getCurios().forEach((id, stacksHandler) -> {
					ListTag stacks = new ListTag();
					for(int i = 0; i < stacksHandler.getStacks().getSlots(); i++)
					{
						CompoundTag slot = new CompoundTag();
						slot.m_128405_("Slot", i);
						if(!stacksHandler.getStacks().getStackInSlot(i).m_41619_()) stacks.add(stacksHandler.getStacks().getStackInSlot(i).m_41739_(slot));
					}
					saved.m_128365_(id, stacks);
				}));
				return saved;
			}

			@Override public void deserializeNBT(CompoundTag saved)
			{
				CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> handler.getCurios().forEach((id, stacksHandler) -> {
					ListTag stacks = saved.m_128437_(id, 10);
					for(int i = 0; i < stacks.size(); i++)
						if(stacks.m_128728_(i).m_128451_("Slot") < stacksHandler.getStacks().getSlots())
							stacksHandler.getStacks().setStackInSlot(stacks.m_128728_(i).m_128451_("Slot"), ItemStack.m_41712_(stacks.m_128728_(i)));
				}));
			}
		});
	}

	/** The respawned player's slots get copies of what the old player still wears. */
	private static void playerClone(PlayerEvent.Clone event)
	{
		CuriosApi.getCuriosHelper().getCuriosHandler(event.getOriginal()).ifPresent(old -> CuriosApi.getCuriosHelper().getCuriosHandler(event.getPlayer()).ifPresent(handler -> old.getCurios().forEach((id, stacksHandler) -> {
			for(int i = 0; i < stacksHandler.getStacks().getSlots(); i++) handler.getCurios().get(id).getStacks().setStackInSlot(i, stacksHandler.getStacks().getStackInSlot(i).m_41777_());
		})));
	}
}
