// Stand-in for Curios' CuriosHelper (not served here): finds an item's curio through its capability and keeps each player's slots.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.google.common.collect.MapMaker;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.Curios;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.capability.CurioItemHandler;

public class CuriosHelper implements ICuriosHelper
{
	/** The same token the API's CuriosCapability.ITEM gets: one capability per type. */
	public static final Capability<ICurio> ITEM = CapabilityManager.get(new CapabilityToken<>() {});

	/** Forge makes a stack's capability provider once, as the stack is made; here on first use. Weak, identity keys. */
	private static final Map<ItemStack, ICapabilityProvider> PROVIDERS = new MapMaker().weakKeys().makeMap();
	private static final Map<LivingEntity, ICuriosItemHandler> HANDLERS = new MapMaker().weakKeys().makeMap();

	@Override public LazyOptional<ICurio> getCurio(ItemStack stack)
	{
		if(stack.m_41619_()) return LazyOptional.empty();
		// Only the item's own initCapabilities provider is asked. Capabilities added through
		// AttachCapabilitiesEvent never give a curio here, though Forge's stack.getCapability
		// would include them.
		ICapabilityProvider provider = PROVIDERS.computeIfAbsent(stack, key -> key.m_41720_().initCapabilities(key, null));
		return provider == null ? LazyOptional.empty() : provider.getCapability(ITEM, null);
	}

	@Override public LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity livingEntity)
	{
		if(!(livingEntity instanceof Player)) return LazyOptional.empty();
		ICuriosItemHandler handler = HANDLERS.computeIfAbsent(livingEntity, CurioItemHandler::new);
		return LazyOptional.of(() -> handler);
	}

	@Override public List<SlotResult> findCurios(LivingEntity livingEntity, Predicate<ItemStack> filter)
	{
		List<SlotResult> result = new ArrayList<>();
		getCuriosHandler(livingEntity).ifPresent(handler -> handler.getCurios().forEach((id, stacksHandler) -> {
			IDynamicStackHandler stacks = stacksHandler.getStacks();
			for(int i = 0; i < stacks.getSlots(); i++)
			{
				ItemStack stack = stacks.getStackInSlot(i);
				if(!stack.m_41619_() && filter.test(stack))
					result.add(new SlotResult(new SlotContext(id, livingEntity, i, false, stacksHandler.getRenders().size() > i && stacksHandler.getRenders().get(i)), stack));
			}
		}));
		return result;
	}

	@Override public boolean isStackValid(SlotContext slotContext, ItemStack stack)
	{
		return hasTag(stack.m_41720_(), "curio") || hasTag(stack.m_41720_(), slotContext.identifier());
	}

	private static boolean hasTag(Item item, String slot)
	{
		// Tag membership comes from Curios.ITEM_TAGS, which addTag fills, not from the datapack
		// item tags that Curios reads.
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
		Set<String> items = Curios.ITEM_TAGS.get(slot);
		return key != null && items != null && items.contains(key.toString());
	}
}
