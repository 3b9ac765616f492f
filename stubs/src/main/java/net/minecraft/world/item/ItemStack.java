// Stand-in for Minecraft's ItemStack (not served here): an item, a count, a tag and a custom name; saved and loaded as in Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack
{
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;
	/**
	 * The custom name is kept in this field, not in the tag's display entry as in Minecraft, so
	 * saving the stack leaves it out.
	 */
	private Component hoverName;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count)
	{
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public static boolean m_150942_(ItemStack first, ItemStack second) { return first.m_150930_(second.m_41720_()) && Objects.equals(first.tag, second.tag); }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int amount) { count -= amount; }
	public int m_41741_() { return m_41720_().getMaxStackSize(); }
	public ItemStack m_41620_(int amount)
	{
		int taken = Math.min(amount, count);
		ItemStack split = m_41777_();
		split.count = taken;
		m_41774_(taken);
		return split;
	}
	public ItemStack m_41777_()
	{
		if(m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		copy.hoverName = hoverName;
		return copy;
	}

	/** As of: the stack a saved tag holds (id, Count, tag). */
	public static ItemStack m_41712_(CompoundTag saved)
	{
		ItemStack stack = new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation(saved.m_128461_("id"))), saved.m_128445_("Count"));
		if(saved.m_128441_("tag")) stack.tag = saved.m_128469_("tag").m_6426_();
		return stack;
	}
	public CompoundTag m_41739_(CompoundTag saved)
	{
		saved.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
		saved.m_128344_("Count", (byte) count);
		if(tag != null) saved.m_128365_("tag", tag.m_6426_());
		return saved;
	}

	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { if(tag == null) tag = new CompoundTag(); return tag; }
	public void m_41751_(CompoundTag tag) { this.tag = tag; }

	public Component m_41786_() { return hoverName != null ? hoverName : new TranslatableComponent(m_41720_().m_5524_()); }
	public boolean m_41788_() { return hoverName != null; }
	public ItemStack m_41714_(Component name) { hoverName = name; return this; }
	/**
	 * There is no rarity color or hover text, unlike Minecraft.
	 */
	public Component m_41611_() { return new TextComponent("[").m_7220_(m_41786_()).m_130946_("]"); }

	public boolean m_41763_() { return m_41776_() > 0; }
	public int m_41776_() { return m_41720_().getMaxDamage(); }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public boolean isDamaged() { return m_41763_() && m_41773_() > 0; }
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken)
	{
		// Unlike Minecraft, this does not skip the client side and does not check Unbreaking.
		if(!m_41763_() || entity instanceof Player player && player.m_150110_().f_35937_) return;
		m_41784_().m_128405_("Damage", m_41773_() + amount);
		if(m_41773_() < m_41776_()) return;
		onBroken.accept(entity);
		m_41774_(1);
		tag.m_128405_("Damage", 0);
	}

	public boolean m_41614_() { return m_41720_().m_41472_(); }
	public boolean canElytraFly(LivingEntity entity) { return m_41720_().canElytraFly(this, entity); }
	public List<Component> getTooltipLines(Player player, TooltipFlag flag)
	{
		List<Component> lines = new ArrayList<>();
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.f_19853_, lines, flag);
		// The durability line is shown whenever the stack is damaged, while Minecraft adds it only
		// to advanced tooltips.
		if(isDamaged()) lines.add(new TranslatableComponent("item.durability", m_41776_() - m_41773_(), m_41776_()).m_130940_(ChatFormatting.GRAY));
		return lines;
	}

	@Override public String toString() { return m_41613_() + " " + Objects.requireNonNullElse(m_41720_().getRegistryName(), "?"); }
}
