// Stand-in for Curios' CurioStacksHandler (not served here): the stacks of one slot type on one entity, all rendered; the
// server side tells a curio when it is equipped or taken off, the client side only takes the stacks the server syncs.
package top.theillusivec4.curios.common.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CurioStacksHandler implements ICurioStacksHandler
{
	private final LivingEntity wearer;
	private final String identifier;
	private final NonNullList<ItemStack> stacks;
	private final NonNullList<Boolean> renders;
	private final IDynamicStackHandler handler = new IDynamicStackHandler()
	{
		@Override public int getSlots() { return stacks.size(); }
		@Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

		@Override public void setStackInSlot(int slot, ItemStack stack)
		{
			ItemStack previous = stacks.set(slot, stack);
			if(previous == stack || wearer.f_19853_.f_46443_) return;
			SlotContext context = new SlotContext(identifier, wearer, slot, false, renders.get(slot));
			CuriosApi.getCuriosHelper().getCurio(previous).ifPresent(curio -> curio.onUnequip(context, stack));
			CuriosApi.getCuriosHelper().getCurio(stack).ifPresent(curio -> curio.onEquip(context, previous));
		}
	};

	public CurioStacksHandler(LivingEntity wearer, String identifier, int size)
	{
		this.wearer = wearer;
		this.identifier = identifier;
		this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
		this.renders = NonNullList.m_122780_(size, true);
	}

	@Override public IDynamicStackHandler getStacks() { return handler; }
	@Override public NonNullList<Boolean> getRenders() { return renders; }
}
