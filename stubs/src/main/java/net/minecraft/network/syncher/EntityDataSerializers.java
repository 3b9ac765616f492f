// Stand-in for Minecraft's EntityDataSerializers (not served here): plain; stacks and tags are copied as they are sent.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Only six of Minecraft's serializers are here, and each only copies values: unlike Minecraft's,
 * none writes to or reads from a network buffer.
 */
public class EntityDataSerializers
{
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() { @Override public ItemStack m_7020_(ItemStack value) { return value.m_41777_(); } };
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<CompoundTag> f_135042_ = new EntityDataSerializer<>() { @Override public CompoundTag m_7020_(CompoundTag value) { return value.m_6426_(); } };
}
