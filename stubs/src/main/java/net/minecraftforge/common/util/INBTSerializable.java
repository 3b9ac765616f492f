// Stand-in for Forge's INBTSerializable (not served here): something saved to a tag and read back.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag>
{
	T serializeNBT();
	void deserializeNBT(T tag);
}
