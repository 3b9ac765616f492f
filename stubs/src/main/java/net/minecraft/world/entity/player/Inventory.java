// Stand-in for Minecraft's Inventory (not served here): 36 main slots, 4 armor, 1 offhand and the selected hotbar slot; dropAll, replaceWith, save and load as in Minecraft.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Keeps main, armor and off-hand lists, and container slots 0 to 35, 36 to 39 and 40 index across
 * them in that order.
 */
public class Inventory implements Container
{
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) { this.f_35978_ = player; }

	public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }
	/**
	 * Puts the whole stack in the first empty main slot and empties the argument; unlike
	 * Minecraft, it never merges into a matching stack.
	 */
	public boolean m_36054_(ItemStack stack)
	{
		if(stack.m_41619_()) return false;
		for(int slot = 0; slot < f_35974_.size(); slot++) if(f_35974_.get(slot).m_41619_())
		{
			f_35974_.set(slot, stack.m_41777_());
			stack.m_41774_(stack.m_41613_());
			return true;
		}
		return false;
	}
	public void m_36071_()
	{
		for(NonNullList<ItemStack> compartment : compartments) for(int slot = 0; slot < compartment.size(); slot++)
			if(!compartment.get(slot).m_41619_()) { f_35978_.m_7197_(compartment.get(slot), true, false); compartment.set(slot, ItemStack.f_41583_); }
	}
	public void m_36006_(Inventory other)
	{
		for(int slot = 0; slot < m_6643_(); slot++) m_6836_(slot, other.m_8020_(slot));
		f_35977_ = other.f_35977_;
	}
	/** As save: each stack with its Slot, armor from 100 and the off hand at 150. */
	public ListTag m_36026_(ListTag list)
	{
		for(int slot = 0; slot < m_6643_(); slot++) if(!m_8020_(slot).m_41619_())
		{
			CompoundTag saved = new CompoundTag();
			saved.m_128344_("Slot", (byte) (slot < 36 ? slot : slot < 40 ? slot + 64 : 150));
			list.add(m_8020_(slot).m_41739_(saved));
		}
		return list;
	}
	/**
	 * Unlike Minecraft's load, this does not clear the inventory first, so slots missing from the
	 * list keep their stacks.
	 */
	public void m_36035_(ListTag list)
	{
		for(int i = 0; i < list.size(); i++)
		{
			int slot = list.m_128728_(i).m_128445_("Slot") & 255;
			m_6836_(slot < 36 ? slot : slot < 150 ? slot - 64 : 40, ItemStack.m_41712_(list.m_128728_(i)));
		}
	}
	public void tick()
	{
		for(NonNullList<ItemStack> compartment : compartments) for(int slot = 0; slot < compartment.size(); slot++)
			if(!compartment.get(slot).m_41619_()) compartment.get(slot).m_41720_().m_6883_(compartment.get(slot), f_35978_.f_19853_, f_35978_, slot, f_35977_ == slot);
	}

	@Override public int m_6643_() { return 41; }
	@Override public ItemStack m_8020_(int slot)
	{
		for(NonNullList<ItemStack> compartment : compartments)
		{
			if(slot < compartment.size()) return compartment.get(slot);
			slot -= compartment.size();
		}
		return ItemStack.f_41583_;
	}
	@Override public void m_6836_(int slot, ItemStack stack)
	{
		for(NonNullList<ItemStack> compartment : compartments)
		{
			if(slot < compartment.size()) { compartment.set(slot, stack); return; }
			slot -= compartment.size();
		}
	}
}
